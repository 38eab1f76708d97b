package com.sh191213.sihongschooltk.module_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MineMyOrderDetailModel extends BaseModel implements MineMyOrderDetailContract.Model {

    @Inject
    public MineMyOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(int eId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .mineAppSystemGetReceipt("/appsystem/getReceipt", HttpBodyUtils.getRequestBodyJsonNoToken(params(eId)));
    }

    @Override
    public Observable<BaseResponse<MineMyOrderEntity>> mineAppSystemCancelOrder(int eId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .mineAppSystemCancelOrder("/appsystem/cancelOrder", HttpBodyUtils.getRequestBodyJsonNoToken(params(eId)));
    }

    @Override
    public Observable<BaseResponse> mineAppSystemDeleteOrder(int eId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .mineAppSystemDeleteOrder("/appsystem/deleteOrder", HttpBodyUtils.getRequestBodyJsonNoToken(params(eId)));
    }

    static Map<String, Object> params(int eId) {
        Map<String, Object> params = new HashMap<>();
        params.put("eId", eId);
        return params;
    }
}
