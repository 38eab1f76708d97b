/*
 * Register presenter. Dagger builds it with the contract model and view, then field-injects the
 * RxErrorHandler, so mErrorHandler is still null inside the constructor.
 * startupCheckAccountAndSendCode passes the model's observable, the view and the handler to
 * RxUtils.request, with a callback reporting the sent code to the view.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupRegisterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartupRegisterPresenter extends BasePresenter<StartupRegisterContract.Model, StartupRegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StartupRegisterPresenter(StartupRegisterContract.Model model, StartupRegisterContract.View rootView) {
        super(model, rootView);
    }

    public void startupCheckAccountAndSendCode(String phone, String captcha) {
        RxUtils.request(mRootView, mErrorHandler, mModel.startupCheckAccountAndSendCode(phone, captcha), () -> mRootView.startupSendCodeSuccess());
    }
}
