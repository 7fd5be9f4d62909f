/*
 * Finishes the appeal detail screen, after its exit transition, on any title bar button click.
 * Unlike the appeal screen's listener, it does not check the action code.
 */
package app.appeal.listeners;

import androidx.core.app.ActivityCompat;

import com.dorratec.dj.me.appeal.AppealDetailActivity;
import com.dorratec.dj.views.ActivityTitleBar;

import java.util.Objects;

public final class AppealDetailBackListener implements ActivityTitleBar.OnButtonClickListener {

    public final AppealDetailActivity activity;

    public AppealDetailBackListener(AppealDetailActivity appealDetailActivity) {
        this.activity = appealDetailActivity;
    }

    @Override
    public final void onButtonClick(int ignored) {
        AppealDetailActivity appealDetailActivity = this.activity;
        Objects.requireNonNull(appealDetailActivity);
        ActivityCompat.finishAfterTransition(appealDetailActivity);
    }
}
