/*
 * Declares the main screen's MVP contract. The view receives the main page data or its failure,
 * and the appointment platforms for one date. The model returns RxJava observables of replies
 * wrapped in BaseResponse.
 */
package com.sh191213.sihongschooltk.module_main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainPageEntity;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends SHBaseIView {

        void mainGetMainPageSuccess(MainPageEntity data);

        // msg: the server's refusal, or null when the request failed
        void mainGetMainPageFailure(String msg);

        /**
         * The platform list has only a success callback; the presenter reports any failure through
         * showMessage instead.
         */
        void mainGetAppointmentPlatformListSuccess(MainAppointmentPlatformListEntity data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<MainPageEntity>> mainGetMainPage();

        /**
         * date is sent exactly as given; callers pass the date text of a main-page date entry.
         */
        Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(String date);
    }
}
