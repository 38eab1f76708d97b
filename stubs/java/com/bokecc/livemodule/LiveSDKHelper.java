// Stand-in for the CC live SDK (com.bokecc): a live-video service, not served by any registry; only the members this app calls.
package com.bokecc.livemodule;

import android.app.Application;

public final class LiveSDKHelper {
    private static Application sApplication;

    private LiveSDKHelper() {
    }

    public static void initSDK(Application application) {
        sApplication = application;
    }
}
