package com.sh191213.sihongschooltk.module_mine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineMyOrderPresenter extends BasePresenter<MineMyOrderContract.Model, MineMyOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineMyOrderPresenter(MineMyOrderContract.Model model, MineMyOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * desc:我的订单
     */
    public void mineAppSystemGetMyOrderList() {
        request(mModel.mineAppSystemGetMyOrderList(), data -> mRootView.mineAppSystemGetMyOrderListSuccess(data));
    }

    /**
     * desc:订单的支付记录
     */
    public void mineAppSystemGetPayRecordList(int eId) {
        request(mModel.mineAppSystemGetPayRecordList(eId), data -> mRootView.mineAppSystemGetPayRecordListSuccess(data));
    }

    /**
     * desc:订单的电子收据
     */
    public void mineAppSystemGetReceipt(int eId) {
        request(mModel.mineAppSystemGetReceipt(eId), data -> mRootView.mineAppSystemGetReceiptSuccess(data));
    }

    /**
     * desc:开具电子收据
     */
    public void mineAppSystemGenerateReceipt(int eId, String title) {
        request(mModel.mineAppSystemGenerateReceipt(eId, title), data -> mRootView.mineAppSystemGenerateReceiptSuccess());
    }

    /**
     * Code 1 hands the data (null when the answer has none) to onSuccess; any other code shows the server's message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, OnSuccess<T> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.hideRefresh();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<T> response) {
                        if (response.getCode() == 1) {
                            onSuccess.onSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private interface OnSuccess<T> {
        void onSuccess(T data);
    }
}
