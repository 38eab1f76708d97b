/*
 * Base screen that registers itself with UserStatusChangeReceiver between onCreate and onDestroy.
 * It lazily creates one DialogLoading for showLoading and hideLoading. It also switches a
 * LoadingLayout, found by the id loadingLayout, between content, empty and error. On screens
 * without that view the three layout calls do nothing. A tap on the error view calls retryLoad,
 * which subclasses override, and both login dialogs route to the password login screen.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.DialogLoading;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.LoadingLayout;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeObserver;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

/**
 * Base of every screen: the loading dialog, the content, empty and error layouts (as in
 * SHBaseFragment) and the dialogs shown when the login ends elsewhere.
 */
public abstract class SHBaseActivity<P extends IPresenter> extends BaseActivity<P> implements SHBaseIView, UserStatusChangeObserver {
    /**
     * Created on the first showLoading call and reused for the rest of the screen's life.
     */
    protected DialogLoading mDialogLoading;
    /**
     * Cached after a successful lookup. It stays null when the layout lacks the view, so every
     * later call searches again.
     */
    protected LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterObserver in onDestroy. A subclass that skips super in either
        // method breaks that pairing.
        UserStatusChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onDestroy() {
        UserStatusChangeReceiver.unregisterObserver(this);
        // Dismisses a dialog that is still showing before the window goes away. When no dialog was
        // ever created this does nothing.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(this);
        }
        mDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }

    /**
     * Empty by default. RxUtils.request calls it after every request, so screens with
     * pull-to-refresh override it to stop the indicator.
     */
    @Override
    public void hideRefresh() {
    }

    /**
     * Returns null when the layout has no loadingLayout view, which is why each caller checks the
     * result first.
     */
    private LoadingLayout loadingLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = findViewById(R.id.loadingLayout);
        }
        return mLoadingLayout;
    }

    @Override
    public void showContentLayout() {
        // The lookup also fills mLoadingLayout, so the next line can use the field directly.
        if (loadingLayout() != null) {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void showEmptyLayout() {
        if (loadingLayout() != null) {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void showErrorLayout() {
        if (loadingLayout() != null) {
            // setError inflates a fresh error view each time and removes the old one. The retry
            // listener must therefore be set again on every call.
            mLoadingLayout.setError(R.layout.loading_layout_error).showError();
            mLoadingLayout.findViewById(R.id.tvLoadingLayoutError).setOnClickListener(v -> retryLoad());
        }
    }

    /**
     * Does nothing by default; subclasses reload their data here.
     */
    protected void retryLoad() {
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishing runs onDestroy, which unregisters the observer and hides the dialog.
        finish();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The server no longer accepts the saved login.
     */
    public void showTokenInvalidDialog() {
        showLoginDialog("登录已失效，请重新登录");
    }

    /**
     * The user was signed out while this screen was open.
     */
    public void showLogoutDialog() {
        showLoginDialog("您已退出登录");
    }

    /**
     * The positive button routes to /startup/passwordLogin, which ARouter$$Group$$startup maps to
     * StartupPasswordLoginActivity. The negative button only closes the dialog, and this screen
     * stays open either way.
     */
    private void showLoginDialog(String title) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton("去登录", (dialog, which) -> ARouter.getInstance().build("/startup/passwordLogin").navigation())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The three observer callbacks are empty here; subclasses override the ones they need to react
     * to login changes.
     */
    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserTokenInvalid() {
    }

    @Override
    public void onUserLogout() {
    }
}
