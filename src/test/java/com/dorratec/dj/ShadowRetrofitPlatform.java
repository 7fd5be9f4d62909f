package com.dorratec.dj;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * On a device Retrofit finds the Android platform (java.vm.name "Dalvik") and delivers its callbacks on the
 * main thread; under Robolectric's JVM it would call them on OkHttp's threads. This gives it the main looper
 * back (registered with instrumentedPackages=retrofit2 in robolectric.properties).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
