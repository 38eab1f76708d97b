// Stand-in for MVPArms (com.jess.arms): not served by any registry; only the members this app calls.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Intent;
import android.os.Message;

/** One per process (made by BaseApplication); starts activities from the application context. */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private HandleListener mHandleListener;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            throw new IllegalStateException("AppManager is made by BaseApplication.onCreate");
        }
        return sAppManager;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Starts the activity in a new task, since the application context is no activity. */
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
