/*
 * Forwards a tap on its view to the settings screen's recover-app action, and keeps a reference to
 * that activity.
 */
package app.ui.setting.listener;

import android.view.View;

import com.dorratec.dj.activity.SettingActivity;

    public final class RecoverAppClickListener implements View.OnClickListener {

        public final SettingActivity activity;

        public RecoverAppClickListener(SettingActivity settingActivity) {
            this.activity = settingActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.activity.openRecoverApp();
        }
    }
