/*
 * Gives every grid item half the spacing above and below, and half the spacing on one side picked
 * by whether its layout position is even or odd, logging the position and result. The constructor
 * rejects a span count below 1.
 */
package app.library;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.util.LogUtil;

/**
 * 间距
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG= "v";
    private int     spacing      = 0;
    private boolean includeEdge  = false;
    private int     spanCount    = 0;

    public GridSpacingDecoration(final int spacing, final boolean includeEdge, final int spanCount) {
        // spanCount is used as a divisor and modulus in getItemOffsets, so zero must be refused
        // here.
        if (spanCount <= 0) {
            throw new IllegalArgumentException("Column count must be grater than 0");
        }
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        // 当前Item的序号
        final int childAdapterPosition = parent.getChildLayoutPosition(view);

        LogUtil.error("pos=" + childAdapterPosition);

        // 总Item的数量
        final int count                = parent.getAdapter().getItemCount();

        int line = count / spanCount; // 行数
        int row = childAdapterPosition % spanCount; // 列号
        int currentLine = childAdapterPosition / spanCount; // 所在行数

        // Integer halving: spacing 15 gives 7 per side, so two neighbours end up 14 apart.
        int offset = spacing / 2;

        // With spacing 15, position 0 gets right 7 and position 1 gets left 7, so they meet with
        // 14 between them and no inset on their outer sides.
        if (childAdapterPosition % 2 == 0) {
            // 左边
            outRect.left = 0;
            outRect.right = offset;

        } else {
            // 右边
            outRect.left = offset;
            outRect.right = 0;
        }

        outRect.top = offset;
        outRect.bottom = offset;
        Log.d(TAG, "pos = " + childAdapterPosition + ", Rect = " + outRect.toShortString());
    }
}
