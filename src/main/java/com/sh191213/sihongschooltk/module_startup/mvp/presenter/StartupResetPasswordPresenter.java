/*
 * Password-reset presenter with one method per step: sending the reset code, then setting the new
 * password. Each method passes the model's observable, the view and the field-injected
 * RxErrorHandler to RxUtils.request, with a callback naming the matching success method on the
 * view. mErrorHandler is still null inside the constructor.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartupResetPasswordPresenter extends BasePresenter<StartupResetPasswordContract.Model, StartupResetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StartupResetPasswordPresenter(StartupResetPasswordContract.Model model, StartupResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void startupForgetSendCode(String phone, String captcha) {
        RxUtils.request(mRootView, mErrorHandler, mModel.startupForgetSendCode(phone, captcha), () -> mRootView.startupSendCodeSuccess());
    }

    /**
     * The phone, password and code go to the model exactly as the view passed them.
     */
    public void startupForgetPassword(String phone, String password, String code) {
        RxUtils.request(mRootView, mErrorHandler, mModel.startupForgetPassword(phone, password, code), () -> mRootView.startupForgetPasswordSuccess());
    }
}
