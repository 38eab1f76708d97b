/*
 * Static access to the app-wide Dagger component.
 */
package com.sh191213.sihongschooltk.app.utils;

import com.blankj.utilcode.util.Utils;
import com.sh191213.sihongschooltk.app.arms.SHBaseApplication;
import com.sh191213.sihongschooltk.app.di.component.SHBaseComponent;

public class SHBaseUtils {

    /**
     * The app-wide component that SHBaseApplication builds at start.
     */
    public static SHBaseComponent obtainUSBaseComponent() {
        // The running application must be SHBaseApplication or the cast throws. Before its
        // onCreate runs, the result is null.
        return ((SHBaseApplication) Utils.getApp()).getSHBaseComponent();
    }
}
