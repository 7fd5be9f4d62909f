/*
 * Opens MainActivity whenever this receiver gets a broadcast, and logs each receipt.
 */
package com.dorratec.dj.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorratec.dj.MainActivity;
import com.dorratec.dj.util.LogUtil;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.error("NotificationClickReceiver");
        Intent notifyIntent = new Intent(context, MainActivity.class);
        // Needed because the start comes from a receiver's Context rather than an Activity;
        // without a new task Android refuses to start the activity.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(notifyIntent);
    }
}
