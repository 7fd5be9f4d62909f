/*
 * Supplies a list of sources to an adapter view, one data-bound row per entry, reusing recycled
 * rows instead of inflating new ones.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemSourceBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.src.Source;

import java.util.List;

public class SourceAdapter extends BaseAdapter {

  private List<Source> sources;

  public SourceAdapter(List<Source> sources) {
    this.sources = sources;
  }

  public void setSources(List<Source> sources) {
    this.sources = sources;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return sources.size();
  }

  @Override public Object getItem(int position) {
    return sources.get(position);
  }

  /**
   * The row id is the position, so ids do not follow an entry when setSources reorders the list.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ItemSourceBinding binding;
    // A recycled view already carries its binding, so only a fresh row is inflated; the source is
    // rebound either way.
    if (convertView == null) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_source, parent, false);
    } else {
      binding = (ItemSourceBinding) DataBindingUtil.getBinding(convertView);
    }
    binding.setSource(sources.get(position));
    return binding.getRoot();
  }
}
