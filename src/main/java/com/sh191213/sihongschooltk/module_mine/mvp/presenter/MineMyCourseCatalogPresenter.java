package com.sh191213.sihongschooltk.module_mine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyCourseCatalogContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.GetUserRecordEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineMyCourseCatalogPresenter extends BasePresenter<MineMyCourseCatalogContract.Model, MineMyCourseCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineMyCourseCatalogPresenter(MineMyCourseCatalogContract.Model model, MineMyCourseCatalogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * desc:用户的学习记录
     */
    public void getUserRecord(int mcId, int coId) {
        mModel.getUserRecord(mcId, coId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<GetUserRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<GetUserRecordEntity> response) {
                        if (response.getCode() == 1) {
                            mRootView.getUserRecordSuccess(response.getData());
                        } else {
                            mRootView.getUserRecordFailure(response.getMsg());
                        }
                    }
                });
    }

    /**
     * desc:课程包的科目及课节
     */
    public void mineAppSystemGetSubjectListByCoursepacket(int mcId, int coId) {
        mModel.mineAppSystemGetSubjectListByCoursepacket(mcId, coId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.hideRefresh();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<List<MineMyCourseCatalogSubjectEntity>> response) {
                        if (response.getCode() == 1) {
                            mRootView.mineAppSystemGetSubjectListByCoursepacketSuccess(response.getData());
                        } else {
                            mRootView.mineAppSystemGetSubjectListByCoursepacketFailure(response.getMsg());
                        }
                    }
                });
    }
}
