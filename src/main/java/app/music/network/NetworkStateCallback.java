/*
 * Receives connectivity callbacks from Android's ConnectivityManager and passes connection changes
 * on as PlayerEvent messages with source "network" on the app's EventBus. Gaining a network posts
 * connected=true. Losing one shows the net_error toast and posts connected=false. Capability
 * changes are checked, but no event is posted for them.
 */
package app.music.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.core.AppContextHolder;
import app.event.EventBus;
import app.event.PlayerEvent;
import app.fragment2.ToastUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        // The base class is called first, and then the event is built and posted.
        super.onAvailable(network);
        LogUtil.error("网络已连接");
        PlayerEvent playerEvent = new PlayerEvent();
        playerEvent.setSource("network");
        playerEvent.setConnected(true);
        // Posted for each network that becomes available, so listeners may get several connected
        // events in a row.
        EventBus.getInstance().post(playerEvent);
    }

    //一旦网络类型改变会调用此函数
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
            //当前网络可以链接到Internet
            //检测是否具有某种运输能力
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                //Wifi网络
            }else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
                //移动网络
            }
        }else{
            //当前网络无法链接到Internet
        }
    }

    //一旦网络失去连接则调用此函数
    @Override
    public void onLost(Network network) {
        super.onLost(network);
        LogUtil.error("网络已断开");
        // The message text is read from the app context's string resources at the moment of loss.
        ToastUtil.show(AppContextHolder.getInstance().getContext()
                .getString(R.string.net_error));
        PlayerEvent playerEvent = new PlayerEvent();
        playerEvent.setSource("network");
        playerEvent.setConnected(false);
        // Listeners tell loss from gain only by the connected flag, since the source is "network"
        // in both.
        EventBus.getInstance().post(playerEvent);
    }
}
