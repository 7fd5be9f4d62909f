/*
 * Android view model that turns device state into LiveData: screen orientation, battery charge
 * with charging status, cellular signal with airplane mode, airplane mode changes and Wi-Fi RSSI.
 * Each stream is a Flowable whose subscribe step registers a receiver, listener or content
 * observer and sets a cancellable that unregisters it. Through LiveDataReactiveStreams,
 * registration therefore follows whether the LiveData has active observers. Network connect and
 * disconnect callbacks from NetworkMonitor are posted as one-shot events. The monitor is
 * registered in the constructor and unregistered in onCleared.
 */
package com.dorratec.common.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import app.livedata.OneShotLiveData;
import app.image.NetworkMonitor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class DeviceViewModel extends AndroidViewModel {
    public final LiveData<Integer> orientation;
    /**
     * First is whether the status is charging, second is the charge in percent computed from level
     * and scale.
     */
    public final LiveData<Pair<Boolean, Integer>> battery;
    /**
     * First is the signal in dBm, second is airplane mode as read when the signal changed.
     */
    public final LiveData<Pair<Integer, Boolean>> signalStrength;
    public final LiveData<Boolean> airplaneMode;
    /**
     * Latest Wi-Fi RSSI from the RSSI-changed broadcast, or -127 when the broadcast lacks the
     * extra.
     */
    public final LiveData<Integer> wifiRssi;
    public final OneShotLiveData<NetWorkEvent> netWorkEvents;
    public final NetworkMonitor networkMonitor;

    public DeviceViewModel(@NonNull Application application) {
        super(application);
        // The Flowables are cold: nothing is registered until a LiveData becomes active, and going
        // inactive cancels the subscription, which unregisters.
        orientation = LiveDataReactiveStreams.fromPublisher(orientationObservable(application));
        battery = LiveDataReactiveStreams.fromPublisher(batteryObservable(application));
        signalStrength = LiveDataReactiveStreams.fromPublisher(signalStrengthObservable(application));
        airplaneMode = LiveDataReactiveStreams.fromPublisher(airplaneModeObservable(application));
        wifiRssi = LiveDataReactiveStreams.fromPublisher(wifiRssiObservable(application));
        netWorkEvents = new OneShotLiveData<>();
        networkMonitor = new NetworkMonitor();
        // Events go out through postValue, so callbacks may come from any thread; the validated
        // flag is not passed on.
        networkMonitor.register(application, new NetworkMonitor.Listener() {
            private void postEvent(NetWorkEvent event) {
                netWorkEvents.postValue(event);
            }

            @Override
            public void onMobileDisconnected() {
                postEvent(NetWorkEvent.NET_WORK_MOBILE_DISCONNECTED);
            }

            @Override
            public void onMobileConnected(boolean validated) {
                postEvent(NetWorkEvent.NET_WORK_MOBILE_CONNECTED);
            }

            @Override
            public void onWifiDisconnected() {
                postEvent(NetWorkEvent.NET_WORK_WIFI_DISCONNECTED);
            }

            @Override
            public void onWifiConnected(boolean validated) {
                postEvent(NetWorkEvent.NET_WORK_WIFI_CONNECTED);
            }
        });
    }

    private Flowable<Boolean> airplaneModeObservable(final Context context) {
        // No initial value is emitted, only changes; LATEST keeps just the newest value when
        // downstream lags.
        return Flowable.create(emitter -> observeAirplaneMode(context, emitter), BackpressureStrategy.LATEST);
    }

    private Flowable<Pair<Boolean, Integer>> batteryObservable(final Context context) {
        return Flowable.create(new FlowableOnSubscribe<Pair<Boolean, Integer>>() {
            @Override
            public void subscribe(final FlowableEmitter<Pair<Boolean, Integer>> emitter) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // ACTION_BATTERY_CHANGED is sticky, so the current state arrives right
                        // after registration, not only on the next change.
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                        // Example: level 45, scale 50 gives 100 * 45 / 50.0 = 90; if both extras
                        // are missing, -1 / -1 gives 100.
                        int battery = (int) (100 * level / (float) scale);
                        // Only the CHARGING status counts, so a FULL battery on the charger is
                        // reported as not charging.
                        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
                        emitter.onNext(Pair.create(isCharging, battery));
                    }
                };
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                context.registerReceiver(receiver, filter);
                emitter.setCancellable(() -> {
                    context.unregisterReceiver(receiver);
                });
            }
        }, BackpressureStrategy.LATEST);
    }


    private Flowable<Pair<Integer, Boolean>> signalStrengthObservable(final Context context) {
        // The manager is looked up once, when the Flowable is built, not on each subscription.
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        return Flowable.create(emitter -> {
            observeSignalStrength(manager, emitter);
        }, BackpressureStrategy.MISSING);
    }

    private Flowable<Integer> wifiRssiObservable(final Context context) {
        return Flowable.create(emitter -> {
            observeWifiRssi(context, emitter);
        }, BackpressureStrategy.LATEST);
    }

    private Flowable<Integer> orientationObservable(final Context context) {
        return Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final FlowableEmitter<Integer> emitter) {
                DebouncedOrientationListener listener = new DebouncedOrientationListener(context) {

                    @Override
                    public void onOrientationSnapped(int orientation) {
                        emitter.onNext(orientation);
                    }
                };
                // The sensor listener runs only while subscribed; cancellation calls disable.
                listener.enable();
                emitter.setCancellable(listener::disable);
            }
        }, BackpressureStrategy.LATEST);
    }

    private void observeAirplaneMode(Context context, final FlowableEmitter<Boolean> emitter) throws Exception {
        final Uri airplaneModeUri = Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON);
        // new Handler() binds to the Looper of the subscribing thread, so subscription must happen
        // on a thread with a Looper.
        ContentObserver airPlaneModeObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Emits only when the changed URI is the airplane-mode setting, and re-reads its
                // current value rather than toggling.
                if (uri.equals(airplaneModeUri)) {
                    emitter.onNext(isAirplaneModeOn());
                }
            }
        };

        ContentResolver resolver = context.getContentResolver();
        // false means changes to descendant URIs are not reported.
        resolver.registerContentObserver(airplaneModeUri, false, airPlaneModeObserver);
        emitter.setCancellable(() -> {
            resolver.unregisterContentObserver(airPlaneModeObserver);
        });
    }

    private void observeSignalStrength(TelephonyManager manager, final FlowableEmitter<Pair<Integer, Boolean>> emitter) throws Exception {
        PhoneStateListener callback = new PhoneStateListener() {
            public final int gsmUnknownAsu = 99;
            public final int noSignalDbm = -113;

            private int getSignalDbm(SignalStrength signalStrength) {
                if (signalStrength.isGsm()) {
                    // ASU 99 means unknown and is treated as no signal; dBm = ASU * 2 - 113
                    int level = signalStrength.getGsmSignalStrength();
                    // Example: ASU 20 gives 20 * 2 - 113 = -73 dBm; ASU 99 gives 0 * 2 - 113 =
                    // -113.
                    return (level >= gsmUnknownAsu ? 0 : level) * 2 - 113;
                } else {
                    // Non-GSM networks use the CDMA dBm value directly.
                    return signalStrength.getCdmaDbm();
                }
            }

            @RequiresApi(29)
            private int getCellSignalDbm(SignalStrength signalStrength) {
                List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                if (cellSignalStrengths.isEmpty()) {
                    return noSignalDbm; // means no signal
                } else {
                    // Only the first cell entry is used, and an empty list reads as -113, the same
                    // value the GSM path gives for no signal.
                    return cellSignalStrengths.get(0).getDbm();
                }
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                int signalDbm;
                // Q is API 29, which matches the RequiresApi on getCellSignalDbm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    signalDbm = getCellSignalDbm(signalStrength);
                } else {
                    signalDbm = getSignalDbm(signalStrength);
                }
                // Airplane mode is read synchronously on each signal change and paired with the
                // dBm value.
                emitter.onNext(Pair.create(signalDbm, isAirplaneModeOn()));
            }
        };

        manager.listen(callback, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Listening with LISTEN_NONE stops all callbacks for this listener once the subscription
        // is cancelled.
        emitter.setCancellable(() -> manager.listen(callback, PhoneStateListener.LISTEN_NONE));
    }

    private void observeWifiRssi(Context context, FlowableEmitter<Integer> emitter) throws Exception {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The -127 default is emitted as is when the extra is absent.
                int newRssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -127);
                emitter.onNext(newRssi);
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        emitter.setCancellable(() -> context.unregisterReceiver(receiver));
    }


    public enum NetWorkEvent {
        NET_WORK_WIFI_CONNECTED,
        NET_WORK_WIFI_DISCONNECTED,
        NET_WORK_MOBILE_CONNECTED,
        NET_WORK_MOBILE_DISCONNECTED
    }

    /**
     * Returns the events typed as plain LiveData, so callers cannot post through this getter.
     */
    public LiveData<NetWorkEvent> getNetWorkEvents() {
        return netWorkEvents;
    }

    public boolean isAirplaneModeOn() {
        // An absent setting defaults to 0, which reads as off.
        int airplane = Settings.Global.getInt(getApplication().getApplicationContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        return airplane != 0;
    }

    public boolean isNetworkConnected(boolean isWifi) {
        return networkMonitor.isConnected(isWifi);
    }

    @Override
    public void onCleared() {
        // Only the monitor needs releasing here; the Flowable registrations are released by their
        // own cancellables.
        networkMonitor.unregister();
    }


    /**
     * Reports the orientation snapped to a multiple of 90 degrees, only after it moved
     * more than 60 degrees away from the last reported one.
     */
    public abstract static class DebouncedOrientationListener extends OrientationEventListener {
        /**
         * Starts at 0, so an upright start is never reported, and the first report needs a move of
         * more than 60 degrees away from 0.
         */
        private int snappedOrientation;

        public DebouncedOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown readings, such as when the device lies flat, are ignored and the last
            // snapped value is kept.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            // The distance wraps around 360. Example: snapped 0 and reading 350 give 350, then 10,
            // so nothing happens.
            int diff = Math.abs(orientation - snappedOrientation);
            if (diff > 180) {
                diff = 360 - diff;
            }
            if (diff > 60) {
                // Rounds to the nearest quarter turn. Example: from 0, a reading of 70 gives (115
                // / 90) * 90 = 90, 290 gives 270, and 350 gives 360 % 360 = 0.
                final int roundOrientation = (((orientation + 45) / 90) * 90) % 360;
                if (roundOrientation != snappedOrientation) {
                    snappedOrientation = roundOrientation;
                    onOrientationSnapped(roundOrientation);
                }
            }
        }

        /**
         * Receives 0, 90, 180 or 270, and only when the snapped value changes.
         */
        public abstract void onOrientationSnapped(int orientation);
    }
}
