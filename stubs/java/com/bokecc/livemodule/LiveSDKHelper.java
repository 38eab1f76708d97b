// Stand-in for the CC live SDK: no registry serves it; only what this app calls.
package com.bokecc.livemodule;

import android.app.Application;

public final class LiveSDKHelper {
    public static void initSDK(Application application) {
    }
}
