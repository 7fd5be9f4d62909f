/*
 * Click listener that runs the title bar's left action through ActivityTitleBar.performLeftAction
 * for every click on the view it is set on.
 */
package app.ui.dialog;

import android.view.View;

import com.dorratec.dj.views.ActivityTitleBar;

public final class TitleBarBackListener implements View.OnClickListener {
    public final ActivityTitleBar titleBar;

    public TitleBarBackListener(ActivityTitleBar activityTitleBar) {
        this.titleBar = activityTitleBar;
    }

    @Override
    public final void onClick(View view) {
        this.titleBar.performLeftAction();
    }
}
