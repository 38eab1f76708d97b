package com.sh191213.sihongschooltk.module_user_manager.reciever;

/**
 * Hears sign-in, sign-out and token-invalid broadcasts.
 */
public interface UserStatusChangeObserver {
    void onUserLogin();

    void onUserLogout();

    void onUserTokenInvalid();
}
