package com.sh191213.sihongschooltk.module_main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamTargetEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends SHBaseIView {

        void mainGetBannerListSuccess(List<MainActivityBannerEntity> data);

        void mainGetRecommendCourseListSuccess(List<MainCourseEntity> data);

        void mainGetLiveListSuccess(List<MainLiveEntity> data);

        void mainGetFreeOpenClassListSuccess(List<MineMyCourseCatalogSubjectEntity> data);

        void mainGetExamTargetListSuccess(List<MainExamTargetEntity> data);

        void mainGetAppointmentDateListSuccess(MainAppointmentDateListEntity data);

        /**
         * A main-page list failed: msg is the server's refusal, or null when the request failed.
         */
        void mainGetMainPageFailure(String msg);

        void mainGetAppointmentPlatformListSuccess(MainAppointmentPlatformListEntity data);

        void mainGetAppointmentPlatformListFailure(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<MainActivityBannerEntity>>> mainGetBannerList();

        Observable<BaseResponse<List<MainCourseEntity>>> mainGetRecommendCourseList();

        Observable<BaseResponse<List<MainLiveEntity>>> mainGetLiveList();

        Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mainGetFreeOpenClassList();

        Observable<BaseResponse<List<MainExamTargetEntity>>> mainGetExamTargetList();

        Observable<BaseResponse<MainAppointmentDateListEntity>> mainGetAppointmentDateList();

        Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(String date);
    }
}
