package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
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
        RxUtils.applySchedulers(mModel.startupForgetSendCode(phone, captcha), mRootView)
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            mRootView.startupSendCodeSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void startupForgetPassword(String phone, String password, String code) {
        RxUtils.applySchedulers(mModel.startupForgetPassword(phone, password, code), mRootView)
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            mRootView.startupForgetPasswordSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
