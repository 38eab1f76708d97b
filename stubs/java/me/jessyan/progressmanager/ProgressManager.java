// Stand-in for ProgressManager: no registry serves it; only what this app calls.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

// The app registers no progress listener, so with() adds nothing.
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
