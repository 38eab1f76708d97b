package com.sh191213.sihongschooltk.module_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MineMyOrderModel extends BaseModel implements MineMyOrderContract.Model {

    @Inject
    public MineMyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MineMyOrderEntity>>> mineAppSystemGetMyOrderList() {
        return service().mineAppSystemGetMyOrderList("/appsystem/getMyOrderList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<MineMyOrderDetailPayRecorderListEntity>> mineAppSystemGetPayRecordList(int eId) {
        return service().mineAppSystemGetPayRecordList("/appsystem/getPayRecordList", HttpBodyUtils.getRequestBodyJsonNoToken(MineMyOrderDetailModel.params(eId)));
    }

    @Override
    public Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(int eId) {
        return service().mineAppSystemGetReceipt("/appsystem/getReceipt", HttpBodyUtils.getRequestBodyJsonNoToken(MineMyOrderDetailModel.params(eId)));
    }

    @Override
    public Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGenerateReceipt(int eId, String title) {
        Map<String, Object> params = MineMyOrderDetailModel.params(eId);
        params.put("title", title);
        return service().mineAppSystemGenerateReceipt("/appsystem/generateReceipt", HttpBodyUtils.getRequestBodyJsonNoToken(params));
    }

    private MineService service() {
        return mRepositoryManager.obtainRetrofitService(MineService.class);
    }
}
