/*
 * Splash presenter. startupJmApp passes the model's jmApp observable, the view and the
 * field-injected RxErrorHandler to RxUtils.request. The lambda captures jmId, so the view's
 * success callback receives the same id that was sent, with no field needed to hold it.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupSplashContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartupSplashPresenter extends BasePresenter<StartupSplashContract.Model, StartupSplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StartupSplashPresenter(StartupSplashContract.Model model, StartupSplashContract.View rootView) {
        super(model, rootView);
    }

    public void startupJmApp(int jmId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.jmApp(jmId), () -> mRootView.startupJmAppSuccess(jmId));
    }
}
