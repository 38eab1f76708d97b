/*
 * Issues the order-detail screen's three server calls, receipt lookup, cancel and delete, each a
 * POST whose JSON body holds only the order id under the key eId. Every method takes the service
 * proxy through service() and returns a cold Observable; the presenter decides how each reply
 * reaches the view.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineRequests;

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
        // For example eId 42 sends a body with the single entry eId 42 to /appsystem/getReceipt.
        return service().mineAppSystemGetReceipt("/appsystem/getReceipt", MineRequests.body("eId", eId));
    }

    @Override
    public Observable<BaseResponse<MineMyOrderEntity>> mineAppSystemCancelOrder(int eId) {
        return service().mineAppSystemCancelOrder("/appsystem/cancelOrder", MineRequests.body("eId", eId));
    }

    @Override
    public Observable<BaseResponse<Object>> mineAppSystemDeleteOrder(int eId) {
        return service().mineAppSystemDeleteOrder("/appsystem/deleteOrder", MineRequests.body("eId", eId));
    }

    /**
     * Asks the repository manager for the Retrofit proxy on each call instead of keeping it in a
     * field.
     */
    private MineService service() {
        return mRepositoryManager.obtainRetrofitService(MineService.class);
    }
}
