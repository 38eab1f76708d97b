/*
 * Declares the two sides of the course-catalog screen: the model turns a pair of course ids, mcId
 * and coId, into two server requests, and the view receives each result through a success callback
 * with the payload or a failure callback with a message. A presenter sits between them, calling
 * one model method and routing its outcome to the matching pair of view callbacks.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.GetUserRecordEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseDetailActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment.MineMyCourseCatalogFragment;

import java.util.List;

import io.reactivex.Observable;

public interface MineMyCourseCatalogContract {
    interface View extends SHBaseIView {
        void getUserRecordSuccess(GetUserRecordEntity data);

        void getUserRecordFailure(String msg);

        void mineAppSystemGetSubjectListByCoursepacketSuccess(List<MineMyCourseCatalogSubjectEntity> data);

        void mineAppSystemGetSubjectListByCoursepacketFailure(String msg);

        /**
         * Let callers reach the host activity and the catalog fragment behind this view.
         */
        MineMyCourseDetailActivity getMineMyCourseDetailActivity();

        MineMyCourseCatalogFragment getMineMyCourseCatalogFragment();
    }

    interface Model extends IModel {
        Observable<BaseResponse<GetUserRecordEntity>> getUserRecord(int mcId, int coId);

        Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mineAppSystemGetSubjectListByCoursepacket(int mcId, int coId);
    }
}
