/*
 * Forwards adapter change events to a wrapped observer after adding a fixed offset to every
 * position, leaving counts and payloads unchanged. Example: with offset 1, a range inserted at 0
 * with count 3 reaches the wrapped observer as start 1, count 3, and a move from 2 to 5 becomes a
 * move from 3 to 6.
 */
package app.library;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页数据变化观察者偏移代理
 */
public class OffsetDataObserver extends RecyclerView.AdapterDataObserver {

    public RecyclerView.AdapterDataObserver observer;
    public int offset;

    public OffsetDataObserver(RecyclerView.AdapterDataObserver observer, int offset) {
        this.observer = observer;
        this.offset = offset;
    }

    @Override
    public void onChanged() {
        // A full change carries no position, so it passes through unshifted.
        observer.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        observer.onItemRangeChanged(positionStart + offset, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        observer.onItemRangeInserted(positionStart + offset, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        observer.onItemRangeMoved(fromPosition + offset, toPosition + offset, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        observer.onItemRangeRemoved(positionStart + offset, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        observer.onItemRangeChanged(positionStart + offset, itemCount, payload);
    }
}
