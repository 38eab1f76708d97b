/*
 * Register contract. The view hears when a verification code has been sent. The model checks the
 * account while sending a code for a phone and captcha, and registers with phone, password and
 * code.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

public interface StartupRegisterContract {
    interface View extends SHBaseIView {
        void startupSendCodeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> startupCheckAccountAndSendCode(String siPhone, String siCaptcha);

        Observable<BaseResponse> startupAppRegister(String siPhone, String siPassword, String siCode);
    }
}
