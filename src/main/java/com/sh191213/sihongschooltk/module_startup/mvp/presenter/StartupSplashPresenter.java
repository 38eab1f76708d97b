package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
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
        RxUtils.applySchedulers(mModel.jmApp(jmId), mRootView)
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            mRootView.startupJmAppSuccess(jmId);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
