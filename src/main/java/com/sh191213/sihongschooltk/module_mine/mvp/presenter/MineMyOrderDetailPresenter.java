package com.sh191213.sihongschooltk.module_mine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineMyOrderDetailPresenter extends BasePresenter<MineMyOrderDetailContract.Model, MineMyOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineMyOrderDetailPresenter(MineMyOrderDetailContract.Model model, MineMyOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * desc:订单的电子收据，已开具时 data 不为空
     */
    public void mineAppSystemGetReceipt(int eId) {
        request(mModel.mineAppSystemGetReceipt(eId), new InterceptErrorHandleSubscriber<BaseResponse<MineMyOrderDetailEReceiptEntity>>(mErrorHandler) {
            @Override
            public void onNextIntercept(BaseResponse<MineMyOrderDetailEReceiptEntity> response) {
                if (response.getCode() != 1) {
                    mRootView.mineAppSystemGetReceiptFailure(response.getMsg());
                } else if (response.getData() == null) {
                    mRootView.mineAppSystemGetReceiptNotGenerated();
                } else {
                    mRootView.mineAppSystemGetReceiptSuccess();
                }
            }
        });
    }

    /**
     * desc:取消订单
     */
    public void mineAppSystemCancelOrder(int eId) {
        request(mModel.mineAppSystemCancelOrder(eId), new InterceptErrorHandleSubscriber<BaseResponse<MineMyOrderEntity>>(mErrorHandler) {
            @Override
            public void onNextIntercept(BaseResponse<MineMyOrderEntity> response) {
                if (response.getCode() == 1) {
                    mRootView.mineAppSystemCancelOrderSuccess(response.getData().geteStatus());
                } else {
                    mRootView.mineAppSystemCancelOrderFailure(response.getMsg());
                }
            }
        });
    }

    /**
     * desc:删除订单
     */
    public void mineAppSystemDeleteOrder(int eId) {
        request(mModel.mineAppSystemDeleteOrder(eId), new InterceptErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNextIntercept(BaseResponse response) {
                if (response.getCode() == 1) {
                    mRootView.mineAppSystemDeleteOrderSuccess();
                } else {
                    mRootView.mineAppSystemDeleteOrderFailure(response.getMsg());
                }
            }
        });
    }

    private <T> void request(Observable<T> observable, InterceptErrorHandleSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
