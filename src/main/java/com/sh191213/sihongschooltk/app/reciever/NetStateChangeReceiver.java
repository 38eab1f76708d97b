/*
 * Maps the utility library's current network type to a NetType string each time the connectivity
 * broadcast arrives. One shared instance is registered and unregistered through the static
 * methods. The value sits in an instance field and starts as UNKNOWN until the first broadcast.
 */
package com.sh191213.sihongschooltk.app.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.sh191213.sihongschooltk.app.annotation.NetType;

/**
 * Keeps the NetType of the active network, updated on every connectivity change.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Holds the single registered instance, and is null while nothing is registered.
     */
    private static NetStateChangeReceiver receiver;
    private String netType = NetType.UNKNOWN;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The type comes from a fresh query of the current network, not from the broadcast
        // intent's extras.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
            // Ethernet is counted as WIFI.
            case NETWORK_ETHERNET:
                netType = NetType.WIFI;
                break;
            case NETWORK_5G:
                netType = NetType.N5G;
                break;
            case NETWORK_4G:
                netType = NetType.N4G;
                break;
            case NETWORK_3G:
                netType = NetType.N3G;
                break;
            case NETWORK_2G:
                netType = NetType.N2G;
                break;
            // NETWORK_NO means no connection at all.
            case NETWORK_NO:
                netType = NetType.NO_NET;
                break;
            // Any other value, such as an unrecognised type, falls back to UNKNOWN.
            default:
                netType = NetType.UNKNOWN;
                break;
        }
    }

    public static void registerReceiver(Context context) {
        // This guard keeps a second call from registering a second receiver.
        if (receiver != null) return;
        receiver = new NetStateChangeReceiver();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterReceiver(Context context) {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        // Clearing the field lets a later registerReceiver call register again.
        receiver = null;
    }
}
