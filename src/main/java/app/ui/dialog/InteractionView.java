/*
 * Frame layout that inflates the interaction layout through data binding and fills it from a Works
 * item. Every constructor chains to the four-argument one, which attaches the inflated layout to
 * this view, so the binding exists before any setter runs. Each click setter hands its listener to
 * one icon view, and setWorks copies counts and liked state into the bound views.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.InteractionViewBinding;
import app.image.ResourceUtils;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Works;

public class InteractionView extends FrameLayout {

    private InteractionViewBinding binding;

    private Works works;

    public InteractionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The listener is attached to likeIcon, while setOnClickLikeListener attaches to commentIcon,
     * so callers must pair handlers with these views as wired.
     */
    public void setOnClickCommentListener(View.OnClickListener listener) {
        binding.likeIcon.setOnClickListener(listener);
    }

    public void setOnClickLikeListener(View.OnClickListener listener) {
        binding.commentIcon.setOnClickListener(listener);
    }

    public void setOnClickMoreListener(View.OnClickListener listener) {
        binding.shareIcon.setOnClickListener(listener);
    }

    public void setWorks(Works works) {
        this.works = works;
        binding.commentCount.setText(works.getLikeCnt());
        binding.likeCount.setText(works.getCommentCnt());
        // The liked flag picks which of two drawables the commentIcon view shows.
        binding.commentIcon.setImageDrawable(ResourceUtils.getDrawable(this, works.isLiked() ? R.drawable.icon_like : R.drawable.ic_like));
    }

    public InteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.interaction_view, this, true);
    }
}
