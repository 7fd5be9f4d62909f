/*
 * Click listener that passes a click to onSafeClick only when FastClickUtils.isFastClick() returns
 * false; lambdas supply onSafeClick.
 */
package app.listener;

import android.view.View;

import androidx.annotation.CallSuper;

import app.image.FastClickUtils;

@FunctionalInterface
public interface SafeClickListener extends View.OnClickListener {

    @CallSuper
    @Override
    default void onClick(View v) {
        if (!FastClickUtils.isFastClick()) {
            onSafeClick(v);
        }
    }

    void onSafeClick(View v);

}
