/*
 * Runs the order-detail screen's receipt, cancel and delete requests for one order id, routing
 * each result through RxUtils.request to view callbacks. Receipt replies are split by payload into
 * generated or not, cancel replies are reduced to the order's new status, and delete replies pass
 * no payload to the view.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineMyOrderDetailPresenter extends BasePresenter<MineMyOrderDetailContract.Model, MineMyOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineMyOrderDetailPresenter(MineMyOrderDetailContract.Model model, MineMyOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void mineAppSystemGetReceipt(int eId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.mineAppSystemGetReceipt(eId), data -> {
            // A null payload goes to the not-generated callback and anything else to success; the
            // receipt's fields are not handed to the view.
            if (data == null) {
                mRootView.mineAppSystemGetReceiptNotGenerated();
            } else {
                mRootView.mineAppSystemGetReceiptSuccess();
            }
        }, mRootView::mineAppSystemGetReceiptFailure);
    }

    public void mineAppSystemCancelOrder(int eId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.mineAppSystemCancelOrder(eId),
                data -> mRootView.mineAppSystemCancelOrderSuccess(data.geteStatus()), mRootView::mineAppSystemCancelOrderFailure);
    }

    public void mineAppSystemDeleteOrder(int eId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.mineAppSystemDeleteOrder(eId),
                data -> mRootView.mineAppSystemDeleteOrderSuccess(), mRootView::mineAppSystemDeleteOrderFailure);
    }
}
