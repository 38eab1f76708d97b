// Stand-in for RetrofitUrlManager: no registry serves it; only what this app calls.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

// The app never changes its base URL at run time, so with() adds nothing.
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
