package com.sh191213.sihongschooltk.module_main.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests every list of the main page; each answer fills its own list, and any refusal or
     * failed request goes to mainGetMainPageFailure.
     */
    public void mainGetMainPageData() {
        request(mModel.mainGetBannerList(), mRootView::mainGetBannerListSuccess);
        request(mModel.mainGetRecommendCourseList(), mRootView::mainGetRecommendCourseListSuccess);
        request(mModel.mainGetLiveList(), mRootView::mainGetLiveListSuccess);
        request(mModel.mainGetFreeOpenClassList(), mRootView::mainGetFreeOpenClassListSuccess);
        request(mModel.mainGetExamTargetList(), mRootView::mainGetExamTargetListSuccess);
        request(mModel.mainGetAppointmentDateList(), mRootView::mainGetAppointmentDateListSuccess);
    }

    public void mainGetAppointmentPlatformList(String date) {
        schedule(mModel.mainGetAppointmentPlatformList(date))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<MainAppointmentPlatformListEntity>>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<MainAppointmentPlatformListEntity> response) {
                        if (response.getCode() == 1) {
                            mRootView.mainGetAppointmentPlatformListSuccess(response.getData());
                        } else {
                            mRootView.mainGetAppointmentPlatformListFailure(response.getMsg());
                        }
                    }
                });
    }

    private interface Success<T> {
        void accept(T data);
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Success<T> success) {
        schedule(observable).subscribe(new InterceptErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
            @Override
            public void onNextIntercept(BaseResponse<T> response) {
                if (response.getCode() == 1) {
                    success.accept(response.getData());
                } else {
                    mRootView.mainGetMainPageFailure(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.mainGetMainPageFailure(null);
            }
        });
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
