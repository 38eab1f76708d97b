/*
 * Code-login presenter. Dagger builds it with the contract model and view, then field-injects the
 * RxErrorHandler, so mErrorHandler is still null inside the constructor. startupSendCodeOfLogin
 * hands the model's observable, the view and the handler to RxUtils.request, together with a
 * callback that tells the view the code went out.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartupCodeLoginPresenter extends BasePresenter<StartupCodeLoginContract.Model, StartupCodeLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StartupCodeLoginPresenter(StartupCodeLoginContract.Model model, StartupCodeLoginContract.View rootView) {
        super(model, rootView);
    }

    public void startupSendCodeOfLogin(String phone, String captcha) {
        RxUtils.request(mRootView, mErrorHandler, mModel.startupSendCodeOfLogin(phone, captcha), () -> mRootView.startupSendCodeSuccess());
    }
}
