/*
 * Fetches the course-catalog data for one course: the user's record in it and its subject list.
 * Each method obtains the MineService Retrofit proxy from the repository manager, posts to a fixed
 * relative path and returns the Observable unsubscribed, so no request is sent until the presenter
 * subscribes. Both requests carry the same JSON body, built by body from the two ids.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyCourseCatalogContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.GetUserRecordEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class MineMyCourseCatalogModel extends BaseModel implements MineMyCourseCatalogContract.Model {

    @Inject
    public MineMyCourseCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GetUserRecordEntity>> getUserRecord(int mcId, int coId) {
        // The record lookup and the subject list use identical parameters, so a caller can fire
        // both for one course with the same pair of ids.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserRecord("/appsystem/getUserRecord", body(mcId, coId));
    }

    @Override
    public Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mineAppSystemGetSubjectListByCoursepacket(int mcId, int coId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).mineAppSystemGetSubjectListByCoursepacket("/appsystem/getSubjectListByCoursepacket", body(mcId, coId));
    }

    /**
     * Builds the shared body from both ids; for example mcId 3 and coId 7 give a JSON object with
     * mcId 3 and coId 7. Key order follows HashMap and is not fixed.
     */
    private static RequestBody body(int mcId, int coId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mcId", mcId);
        params.put("coId", coId);
        return HttpBodyUtils.getRequestBodyJsonNoToken(params);
    }
}
