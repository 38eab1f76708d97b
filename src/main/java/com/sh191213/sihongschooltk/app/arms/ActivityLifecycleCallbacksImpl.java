/*
 * Receives activity lifecycle events to log each transition, inject ARouter route parameters at
 * creation, and set up a shared toolbar once per activity. On start it makes the status bar
 * transparent, resizes the view with id toolbar to 40dp plus the status-bar height, makes it the
 * action bar and wires the title and back button. An intent extra marks the work as done so later
 * starts skip it, and destruction clears that mark. The two CC live playback activities are
 * skipped for both the setup and the clearing.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.StatusBarUtils;
import com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity.CCLivePlayActivity;
import com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity.CCLiveReplayActivity;

import timber.log.Timber;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
        ARouter.getInstance().inject(activity);
    }

    /**
     * 判断CC排除的界面
     */
    private boolean excludeCC(Activity activity) {
        return activity instanceof CCLivePlayActivity || activity instanceof CCLiveReplayActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        if(excludeCC(activity)) return;
        // 重复使用 不需要重新布置toolbar
        if(activity.getIntent().getBooleanExtra("isInitToolbar", false)) return;
        // The flag lives on the activity's own Intent, so onStart after returning from another
        // screen finds it true and leaves the already-sized toolbar alone.
        activity.getIntent().putExtra("isInitToolbar", true);
        StatusBarUtils.transparencyBar(activity);
        if (activity.findViewById(R.id.toolbar) != null) {
            setStatusBarMode(activity);
            boolean isTranslucent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int statusBarHeight = BarUtils.getStatusBarHeight();

            // Height example: with a 24dp status bar measured as 72px on a 3x screen, the toolbar
            // becomes dp2px(40)=120 plus 72, i.e. 192px, with 72px top padding so its content sits
            // below the status bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40) + statusBarHeight);
            activity.findViewById(R.id.toolbar).setLayoutParams(params);
            activity.findViewById(R.id.toolbar).setPadding(0, isTranslucent ? statusBarHeight : 0, 0, 0);
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else {
                // The platform Toolbar and setActionBar exist only from API 21, so older
                // non-AppCompat activities get no action bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        }
        if (activity.findViewById(R.id.toolbar_title) != null) {
            ((TextView) activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
        }
        if (activity.findViewById(R.id.toolbar_left) != null) {
            activity.findViewById(R.id.toolbar_left).setOnClickListener(v -> activity.onBackPressed());
        }
    }

    private void setStatusBarMode(Activity activity) {
        // The toolbar's tag chooses the status-bar icon mode: "toolbarBlue" passes true, while
        // "toolbarWhite" and any other tag pass false.
        switch (activity.findViewById(R.id.toolbar).getTag().toString()) {
            case "toolbarBlue":
                StatusBarUtils.setStatusBarLightMode(activity, true);
                break;
            case "toolbarWhite":
            default:
                StatusBarUtils.setStatusBarLightMode(activity, false);
                break;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        // Clearing the flag on destroy lets a recreated activity, which keeps the same intent,
        // redo the toolbar setup.
        if (excludeCC(activity)) return;
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
