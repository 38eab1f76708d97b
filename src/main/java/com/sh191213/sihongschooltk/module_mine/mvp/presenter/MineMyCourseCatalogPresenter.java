/*
 * Runs the course-catalog screen's two requests for a course given by mcId and coId. Each method
 * hands the model's Observable to RxUtils.request together with the error handler and two view
 * callbacks, so the view receives either the payload or a failure message.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyCourseCatalogContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineMyCourseCatalogPresenter extends BasePresenter<MineMyCourseCatalogContract.Model, MineMyCourseCatalogContract.View> {
    /**
     * Field-injected after the constructor runs, so it is not yet set inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineMyCourseCatalogPresenter(MineMyCourseCatalogContract.Model model, MineMyCourseCatalogContract.View rootView) {
        super(model, rootView);
    }

    public void getUserRecord(int mcId, int coId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getUserRecord(mcId, coId),
                mRootView::getUserRecordSuccess, mRootView::getUserRecordFailure);
    }

    public void mineAppSystemGetSubjectListByCoursepacket(int mcId, int coId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.mineAppSystemGetSubjectListByCoursepacket(mcId, coId),
                mRootView::mineAppSystemGetSubjectListByCoursepacketSuccess, mRootView::mineAppSystemGetSubjectListByCoursepacketFailure);
    }
}
