/*
 * Each click sends an empty message 0 to MainActivity's handler after 3000 ms and switches the
 * seek bar style on.
 */
package app.main;

import android.view.View;

import com.dorratec.dj.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        activity.handler.sendEmptyMessageDelayed(0, 3000);
        activity.setSeekBarStyle(true);
    }
}
