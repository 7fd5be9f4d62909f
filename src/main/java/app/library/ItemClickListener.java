package app.library;

import android.view.View;

/**
 * 列表的位置监听器
 * @param <T>
 */
public interface ItemClickListener<T> {
    /**
     * 点击事件处理
      * @param v 被点击的视图
     * @param item  被点击的值
     */
    void onItemClick(View v, T item);
}
