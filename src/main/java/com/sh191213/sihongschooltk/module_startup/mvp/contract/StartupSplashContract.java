/*
 * Splash contract: the model's jmApp call takes a jmId, and the view is told of success with that
 * same jmId passed back.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

public interface StartupSplashContract {
    interface View extends SHBaseIView {
        void startupJmAppSuccess(int jmId);
    }

    interface Model extends IModel {
        Observable<BaseResponse> jmApp(int jmId);
    }
}
