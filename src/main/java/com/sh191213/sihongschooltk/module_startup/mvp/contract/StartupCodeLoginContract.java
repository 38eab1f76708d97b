/*
 * Code-login contract. The view is told when a login code has been sent. The model can send that
 * code for a phone and captcha, sign in with phone and code, or sign in through a third party by
 * open id and platform type, each returning a BaseResponse observable.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

public interface StartupCodeLoginContract {
    interface View extends SHBaseIView {
        void startupSendCodeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> startupSendCodeOfLogin(String siPhone, String siCaptcha);

        Observable<BaseResponse> startupCodeLogin(String siPhone, String siCode);

        Observable<BaseResponse> startupAppTripleLogin(String siOpenId, int siPlatformType);
    }
}
