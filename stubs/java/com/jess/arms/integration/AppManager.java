// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Intent;
import android.os.Message;

// One per process (made by BaseApplication); the app sends it no messages.
public final class AppManager {
    private static AppManager sAppManager;

    private final Application mApplication;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public void setHandleListener(HandleListener handleListener) {
    }

    // The application context is no activity, so the activity starts in a new task.
    public void startActivity(Intent intent) {
        mApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
