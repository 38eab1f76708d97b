package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * desc:发送找回密码验证码
     */
    public void startupForgetSendCode(String phone, String captcha) {
        request(mModel.startupForgetSendCode(phone, captcha), () -> mRootView.startupSendCodeSuccess());
    }

    /**
     * desc:找回密码 --- 设置新密码
     */
    public void startupForgetPassword(String phone, String password, String code) {
        request(mModel.startupForgetPassword(phone, password, code), () -> mRootView.startupForgetPasswordSuccess());
    }

    /**
     * Runs the request with the loading dialog; code 1 runs onSuccess, any other answer shows the
     * server's message.
     */
    private void request(Observable<BaseResponse> observable, Runnable onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            onSuccess.run();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
