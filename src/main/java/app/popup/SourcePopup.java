/*
 * Shows a list of sources and reports the one the user picks, marking it as selected. The popup
 * keeps the caller's list object itself, so the selection flags written on a click are visible to
 * the caller too.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding.PopuSourceBinding;
import app.library.SourceAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.src.Source;

import java.util.List;

/**
 * 来源列表
 */
public class SourcePopup extends PopupWindow {

    /**
     * The same list object the caller passed; onSourceSelected changes the elements' selected
     * flags in place.
     */
    private final List<Source> sources;
    private SourceSelectListener listener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public SourcePopup(Context context, List<Source> sources) {
        this.sources = sources;
        PopuSourceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_source, null, false);
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        SourceAdapter adapter = new SourceAdapter(sources);
        binding.setSource(adapter);
        binding.setItemClickListener((parent, view, position, id) ->
                onSourceSelected(adapter, parent, view, position, id));
    }

    private void onSourceSelected(SourceAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        // Without a listener the flags stay as they were, and the click only closes the popup.
        if (listener != null) {
            for (int i = 0; i < sources.size(); i++) {
                Source source = sources.get(i);
                // For example, picking position 2 in a list of four leaves only the third source
                // selected.
                source.setSelected(i == position);
                sources.set(i, source);
            }
            adapter.setSources(sources);
            listener.onSourceChosen(position, sources.get(position));
        }
        SourcePopup.this.dismiss();
    }

    public int getCount() {
        return sources.size();
    }

    public interface SourceSelectListener {
        void onSourceChosen(int position, Source item);
    }

    public void setListener(SourceSelectListener listener) {
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }
}
