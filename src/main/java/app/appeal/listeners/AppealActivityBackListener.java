/*
 * Closes the appeal screen when its title bar reports a button click with action code 0. The exit
 * transition runs before the activity finishes, and any other action code is ignored.
 */
package app.appeal.listeners;

import androidx.core.app.ActivityCompat;

import com.dorratec.dj.me.appeal.AppealActivity;
import com.dorratec.dj.views.ActivityTitleBar;

import java.util.Objects;

public final class AppealActivityBackListener implements ActivityTitleBar.OnButtonClickListener {

    public final AppealActivity activity;

    public AppealActivityBackListener(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int action) {
        AppealActivity appealActivity = this.activity;
        // Fails fast with NullPointerException at click time if the listener was built without an
        // activity.
        Objects.requireNonNull(appealActivity);
        if (action == 0) {
            ActivityCompat.finishAfterTransition(appealActivity);
        }
    }
}
