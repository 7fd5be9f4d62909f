/*
 * Click listener that runs the title bar's right action through
 * ActivityTitleBar.performRightAction for every click on the view it is set on.
 */
package app.ui.dialog;

import android.view.View;

import com.dorratec.dj.views.ActivityTitleBar;

public final class TitleBarCloseListener implements View.OnClickListener {
    public final ActivityTitleBar titleBar;

    public TitleBarCloseListener(ActivityTitleBar activityTitleBar) {
        this.titleBar = activityTitleBar;
    }

    @Override
    public final void onClick(View view) {
        this.titleBar.performRightAction();
    }
}
