package com.dorratec.dj;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Robolectric's SystemClock.sleep only moves its clock on, so a worker thread that ticks with it (the barrage
 * countdown) would run all its ticks at once. On a device it waits: this makes it wait off the main thread
 * (registered in robolectric.properties); on the main thread the clock moves on as before.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowThreadSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.getMainLooper().isCurrentThread()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
