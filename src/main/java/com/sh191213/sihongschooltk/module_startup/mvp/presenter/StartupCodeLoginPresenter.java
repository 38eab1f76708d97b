package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * desc:发送登录验证码
     */
    public void startupSendCodeOfLogin(String phone, String captcha) {
        request(mModel.startupSendCodeOfLogin(phone, captcha), () -> mRootView.startupSendCodeSuccess());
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
