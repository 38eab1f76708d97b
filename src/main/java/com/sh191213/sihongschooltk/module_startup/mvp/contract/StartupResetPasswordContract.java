/*
 * Password-reset contract with two steps. The model sends a reset code for a phone and captcha,
 * then sets a new password with phone, password and code. The view gets one success callback for
 * each step.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

public interface StartupResetPasswordContract {
    interface View extends SHBaseIView {
        void startupSendCodeSuccess();

        void startupForgetPasswordSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> startupForgetSendCode(String siPhone, String siCaptcha);

        Observable<BaseResponse> startupForgetPassword(String siPhone, String siPassword, String siCode);
    }
}
