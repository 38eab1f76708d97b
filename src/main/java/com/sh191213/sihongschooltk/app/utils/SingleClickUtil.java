package com.sh191213.sihongschooltk.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops a second tap on the same view (and row) within 500 ms, the default of @SingleClick.
 */
public class SingleClickUtil {
    private static final int INTERVAL = 500;
    private static long lastClickTime;
    private static int lastClickId;
    private static int lastPosition;

    public static boolean isFastDoubleClick(View view) {
        return isFastDoubleClick(view, -1);
    }

    public static boolean isFastDoubleClick(View view, int position) {
        long time = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastClickId && position == lastPosition && time - lastClickTime < INTERVAL;
        lastClickTime = time;
        lastClickId = view.getId();
        lastPosition = position;
        return fast;
    }
}
