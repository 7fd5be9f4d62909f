/*
 * Forwards a tap on its view to the settings screen's feedback action, and holds the activity for
 * as long as the view keeps this handler.
 */
package app.ui.setting.listener;

import android.view.View;

import com.dorratec.dj.activity.SettingActivity;

    public final class FeedbackClickListener implements View.OnClickListener {

        public final SettingActivity activity;

        public FeedbackClickListener(SettingActivity settingActivity) {
            this.activity = settingActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.activity.openFeedback();
        }
    }
