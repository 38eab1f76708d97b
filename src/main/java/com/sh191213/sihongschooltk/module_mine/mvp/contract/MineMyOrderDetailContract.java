/*
 * Defines the order-detail screen's view callbacks and its model's three server calls, each keyed
 * by one order id. The view has a success and a failure callback for each call; for the receipt a
 * third callback separates a receipt not yet generated from one that exists, and a cancelled order
 * reports its new status as an int.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailAddressEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

import io.reactivex.Observable;

public interface MineMyOrderDetailContract {
    interface View extends SHBaseIView {
        void mineAppSystemGetAddressByKeySuccess(MineMyOrderDetailAddressEntity mineMyOrderDetailAddressEntity);

        void mineAppSystemGetAddressByKeyFailure(String errorMsg);

        void mineAppSystemDeleteOrderSuccess();

        void mineAppSystemDeleteOrderFailure(String errorMsg);

        /**
         * Receives only the status read from the order that the cancel call returns.
         */
        void mineAppSystemCancelOrderSuccess(int eStatus);

        void mineAppSystemCancelOrderFailure(String errorMsg);

        void mineAppSystemGetReceiptSuccess();

        void mineAppSystemGetReceiptNotGenerated();

        void mineAppSystemGetReceiptFailure(String errorMsg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(int eId);

        Observable<BaseResponse<MineMyOrderEntity>> mineAppSystemCancelOrder(int eId);

        Observable<BaseResponse<Object>> mineAppSystemDeleteOrder(int eId);
    }
}
