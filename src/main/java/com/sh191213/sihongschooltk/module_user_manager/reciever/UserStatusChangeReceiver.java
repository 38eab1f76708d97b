/*
 * Routes user status events through in-app broadcasts. The static send methods broadcast one of
 * three actions limited to this package, and the single registered receiver gets them. onReceive
 * then calls the matching method on every observer in the static list. Nothing is delivered unless
 * registerReceiver has run. The list keeps each observer until unregisterObserver removes it.
 */
package com.sh191213.sihongschooltk.module_user_manager.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the user status broadcasts inside the app and hands each one it receives to every
 * registered observer.
 */
public class UserStatusChangeReceiver extends BroadcastReceiver {
    private static final String ACTION_LOGIN = "com.sh191213.sihongschooltk.USER_LOGIN";
    private static final String ACTION_LOGOUT = "com.sh191213.sihongschooltk.USER_LOGOUT";
    private static final String ACTION_TOKEN_INVALID = "com.sh191213.sihongschooltk.USER_TOKEN_INVALID";

    /**
     * Copy-on-write, so observers may register or unregister, even inside a callback, while
     * onReceive loops over a snapshot.
     */
    private static final List<UserStatusChangeObserver> observers = new CopyOnWriteArrayList<>();
    private static UserStatusChangeReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no observers the broadcast is dropped; an action outside the three cases matches
        // nothing.
        for (UserStatusChangeObserver observer : observers) {
            switch (intent.getAction()) {
                case ACTION_LOGIN:
                    observer.onUserLogin();
                    break;
                case ACTION_LOGOUT:
                    observer.onUserLogout();
                    break;
                case ACTION_TOKEN_INVALID:
                    observer.onUserTokenInvalid();
                    break;
            }
        }
    }

    public static void registerReceiver(Context context) {
        // Guarded by the static field, so a second call does nothing until unregisterReceiver
        // clears it.
        if (receiver != null) return;
        receiver = new UserStatusChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGIN);
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_TOKEN_INVALID);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void unregisterReceiver(Context context) {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    public static void registerObserver(UserStatusChangeObserver observer) {
        // The same observer added twice is kept once, so it gets one callback per broadcast.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public static void unregisterObserver(UserStatusChangeObserver observer) {
        observers.remove(observer);
    }

    public static void sendLoginBroadcast(Context context) {
        send(context, ACTION_LOGIN);
    }

    public static void sendLogoutBroadcast(Context context) {
        send(context, ACTION_LOGOUT);
    }

    public static void sendTokenInvalidBroadcast(Context context) {
        send(context, ACTION_TOKEN_INVALID);
    }

    private static void send(Context context, String action) {
        // setPackage limits delivery to receivers in this app's package.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
