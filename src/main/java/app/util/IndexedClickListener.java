/*
 * Click listener that carries a fixed index, so several views can share one ItemClickCallback;
 * each click calls onItemClick with that index.
 */
package app.util;

import android.view.View;

/**
 * 多个组件共用一个回调时，区分指定位置组件点击监听
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int index;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(index, v);
    }

    public interface ItemClickCallback {
        /**
         * source is the view that onClick received.
         */
        void onItemClick(int index, View source);
    }
}
