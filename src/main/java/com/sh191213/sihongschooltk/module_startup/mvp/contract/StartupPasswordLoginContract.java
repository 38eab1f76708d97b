/*
 * Password-login contract. The view adds nothing beyond SHBaseIView, and the model offers
 * username-and-password login and third-party login, each as an observable of BaseResponse.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

public interface StartupPasswordLoginContract {
    interface View extends SHBaseIView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> startupStudentLogin(String siUsername, String siPassword);

        Observable<BaseResponse> startupAppTripleLogin(String siOpenId, int siPlatformType);
    }
}
