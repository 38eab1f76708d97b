/*
 * Drives the main screen's two requests. Each model observable passes through RxUtils together
 * with the view, is subscribed using the injected RxErrorHandler, and its outcome is reported back
 * to the view. The page request separates server refusals from failed requests itself. The
 * platform list goes through RxUtils.request with a success callback and a message callback.
 */
package com.sh191213.sihongschooltk.module_main.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainPageEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void mainGetMainPage() {
        RxUtils.applySchedulers(mModel.mainGetMainPage(), mRootView)
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<MainPageEntity>>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<MainPageEntity> response) {
                        // Code 1 is the only success value; any other code forwards the server's
                        // message, and the view shows it together with the error layout.
                        if (response.getCode() == 1) {
                            mRootView.mainGetMainPageSuccess(response.getData());
                        } else {
                            mRootView.mainGetMainPageFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError still passes the error to the error handler before the
                        // view is told; the null message marks a failed request rather than a
                        // refusal.
                        super.onError(t);
                        mRootView.mainGetMainPageFailure(null);
                    }
                });
    }

    public void mainGetAppointmentPlatformList(String date) {
        // For the platform list, any outcome other than success ends in showMessage. Both
        // callbacks are method references bound to the current mRootView.
        RxUtils.request(mRootView, mErrorHandler, mModel.mainGetAppointmentPlatformList(date),
                mRootView::mainGetAppointmentPlatformListSuccess, mRootView::showMessage);
    }
}
