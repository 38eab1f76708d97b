/*
 * Layers visibility tracking, a loading dialog, a content/empty/error layout switcher and
 * user-status callbacks over the framework BaseFragment. Visibility arrives through
 * setUserVisibleHint, onHiddenChanged and onStart, and all three feed onFragmentFirstVisible and
 * onFragmentVisibleChange, which subclasses override to react. Those paths share the visibility
 * flags and rootView, and hints are only acted on once onViewCreated has set rootView. The
 * layout-state methods look up R.id.loadingLayout in rootView on first use, so they must run after
 * onViewCreated. The fragment registers as a user-status observer in onCreate and unregisters in
 * onDestroy.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.DialogLoading;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.LoadingLayout;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeObserver;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

/**
 * <p>
 * fragment的基类，继承自BaseFragment，
 * 实现模板方法和MVP的契约接口
 */

public abstract class SHBaseFragment<P extends IPresenter> extends BaseFragment<P> implements SHBaseIView, UserStatusChangeObserver,View.OnTouchListener {

    /**
     * Set from each view given to onViewCreated (a retained fragment gets a new one when its
     * activity is recreated); the layout-state methods search it for R.id.loadingLayout.
     */
    protected View rootView;
    /**
     * 是否可见 状态
     */
    private boolean isFragmentVisible;
    /**
     * 是否重用view
     */
    private boolean isReuseView;
    /**
     * 是否第一次可见
     */
    private boolean isFirstVisible;
    protected DialogLoading mDialogLoading;
    protected LoadingLayout mLoadingLayout;

    /**
     * Installs an empty argument bundle up front, so getArguments() is non-null and callers can
     * put values into it before the fragment is attached.
     */
    public SHBaseFragment(){
        super();
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the flags and clears rootView first, so visibility hints that arrive before the
        // view exists are ignored by setUserVisibleHint; the observer registration below is undone
        // in onDestroy.
        initVariable();
        UserStatusChangeReceiver.registerObserver(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view replaces rootView, and its loadingLayout is looked up again.
        if (rootView != view) {
            rootView = view;
            mLoadingLayout = null;
        }
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return initView(inflater,container,savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers hints that were dropped because the view did not exist yet: when the fragment
        // starts while marked visible, the first-visible hook runs the first time and the change
        // callback reports visible. This runs on every start, so coming back from the background
        // reports visible again.
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so no user-status callbacks reach this
        // fragment after it is destroyed.
        UserStatusChangeReceiver.unregisterObserver(this);
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints given before onViewCreated are dropped here; onStart reports visibility for that
        // case instead.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Example: a pager shows this page, so the hint goes true, the first-visible hook runs,
        // isFirstVisible becomes false and visible is reported. Swiping away sends false and
        // invisible is reported only because isFragmentVisible was true, so a second false hint
        // reports nothing.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 设置是否使用view的复用，默认开启
     * 开启时，onViewCreated()会把保存的rootView交给父类
     *
     * @param isReuse 默认开启
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Routes show and hide transactions into the same path as pager hints, so hide() reports
        // invisible and show() reports visible.
        setUserVisibleHint(!hidden);
    }

    /**
     * 当前是否可见
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
    /**
     * The dialog is created on first use and reused while the fragment stays with the same
     * activity; a retained fragment makes a new one for the activity that replaced the old one.
     */
    @Override
    public void showLoading() {
        if (mDialogLoading==null||mDialogLoading.getOwnerActivity()!=getActivity()){
            mDialogLoading=new DialogLoading(getActivity());
            mDialogLoading.setOwnerActivity(getActivity());
        }
        mDialogLoading.show();
    }

    @Override
    public void hideRefresh() {
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been created yet or the dialog is already dismissed.
        if (mDialogLoading!=null&&mDialogLoading.isShowing()){
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void showContentLayout() {
        // Needs rootView set by onViewCreated. The layout is cached after the first lookup; if the
        // view has no R.id.loadingLayout the field stays null, the call does nothing and the
        // lookup repeats next time.
        if (mLoadingLayout==null){
            mLoadingLayout=rootView.findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout!=null){
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void showEmptyLayout() {
        if (mLoadingLayout==null){
            mLoadingLayout=rootView.findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout!=null){
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void showErrorLayout() {
        if (mLoadingLayout==null){
            mLoadingLayout=rootView.findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout!=null){
            // The error view is set again on each call and its retry text is re-bound to
            // retryLoad, which does nothing unless a subclass overrides it.
            mLoadingLayout.setError(R.layout.loading_layout_error).showError();
            mLoadingLayout.findViewById(R.id.tvLoadingLayoutError).setOnClickListener(v -> retryLoad());
        }
    }

    protected void retryLoad(){}

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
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
        // Has no effect while the fragment is detached and getActivity() returns null.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserTokenInvalid() {
    }

    @Override
    public void onUserLogout() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch event on views that use this fragment as their touch
        // listener.
        return true;
    }

    public void jmp2PasswordLogin(){
        // Navigates by route path; the destination is whatever registers this path with ARouter.
        ARouter.getInstance().build("/startup/passwordLogin").navigation();
    }

    public void jmp2Main(){
        ARouter.getInstance().build("/main/main").navigation();
    }
}
