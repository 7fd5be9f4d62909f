/*
 * Click callback for list items with position and possibly null data.
 */
package app.listener;

import android.view.View;

import androidx.annotation.Nullable;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, @Nullable T data);
}
