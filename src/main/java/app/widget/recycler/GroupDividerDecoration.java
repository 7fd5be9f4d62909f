package app.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;

/**
 * 分组列表的分割线: 画在同一分组的相邻子项之间 (分组标题和每组最后一项下面不画)
 */
public class GroupDividerDecoration extends RecyclerView.ItemDecoration {
    private final GroupRecyclerAdapter<?, ?, ?> adapter;
    private Drawable divider;

    public GroupDividerDecoration(GroupRecyclerAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private boolean hasDividerBelow(int position) {
        if (position == RecyclerView.NO_POSITION || position + 1 >= adapter.getItemCount()) {
            return false;
        }
        return isChild(position) && isChild(position + 1);
    }

    /**
     * 列表总以分组标题开始, 与第一项类型不同的就是子项
     */
    private boolean isChild(int position) {
        return adapter.getItemViewType(position) != adapter.getItemViewType(0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider != null && hasDividerBelow(position)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerBelow(parent.getChildAdapterPosition(child))) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
