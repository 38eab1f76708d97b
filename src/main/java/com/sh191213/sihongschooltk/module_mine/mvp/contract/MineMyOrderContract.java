package com.sh191213.sihongschooltk.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * The order screens around the detail: my orders, pay records, e-receipt preview and generation.
 * Each screen overrides the callbacks of its own requests; a refusal comes through showMessage.
 */
public interface MineMyOrderContract {
    interface View extends SHBaseIView {
        default void mineAppSystemGetMyOrderListSuccess(List<MineMyOrderEntity> data) {
        }

        default void mineAppSystemGetPayRecordListSuccess(MineMyOrderDetailPayRecorderListEntity data) {
        }

        default void mineAppSystemGetReceiptSuccess(MineMyOrderDetailEReceiptEntity data) {
        }

        default void mineAppSystemGenerateReceiptSuccess() {
        }
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MineMyOrderEntity>>> mineAppSystemGetMyOrderList();

        Observable<BaseResponse<MineMyOrderDetailPayRecorderListEntity>> mineAppSystemGetPayRecordList(int eId);

        Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(int eId);

        Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGenerateReceipt(int eId, String title);
    }
}
