package app.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

/**
 * 监听 Wi-Fi / 移动网络的连接与断开
 */
public class NetworkMonitor {

    public interface Listener {
        void onMobileDisconnected();

        void onMobileConnected(boolean validated);

        void onWifiDisconnected();

        void onWifiConnected(boolean validated);
    }

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback wifiCallback;
    private ConnectivityManager.NetworkCallback mobileCallback;
    private volatile boolean wifiConnected;
    private volatile boolean mobileConnected;

    public void register(Context context, Listener listener) {
        unregister();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        wifiCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                wifiConnected = true;
                listener.onWifiConnected(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }

            @Override
            public void onLost(@NonNull Network network) {
                wifiConnected = false;
                listener.onWifiDisconnected();
            }
        };
        mobileCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                mobileConnected = true;
                listener.onMobileConnected(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }

            @Override
            public void onLost(@NonNull Network network) {
                mobileConnected = false;
                listener.onMobileDisconnected();
            }
        };
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), wifiCallback);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), mobileCallback);
    }

    public void unregister() {
        if (connectivityManager == null) {
            return;
        }
        if (wifiCallback != null) {
            connectivityManager.unregisterNetworkCallback(wifiCallback);
            wifiCallback = null;
        }
        if (mobileCallback != null) {
            connectivityManager.unregisterNetworkCallback(mobileCallback);
            mobileCallback = null;
        }
    }

    /**
     * @param wifi true 查询 Wi-Fi，false 查询移动网络
     */
    public boolean isConnected(boolean wifi) {
        return wifi ? wifiConnected : mobileConnected;
    }
}
