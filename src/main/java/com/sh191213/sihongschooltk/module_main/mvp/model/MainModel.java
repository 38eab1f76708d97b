package com.sh191213.sihongschooltk.module_main.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.api.MainService;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamTargetEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The main page's lists; every path is under /uncheck/, as the page is shown signed out too.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    @Override
    public Observable<BaseResponse<List<MainActivityBannerEntity>>> mainGetBannerList() {
        return service().mainGetBannerList("/uncheck/getBannerList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<List<MainCourseEntity>>> mainGetRecommendCourseList() {
        return service().mainGetRecommendCourseList("/uncheck/getRecommendCourseList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<List<MainLiveEntity>>> mainGetLiveList() {
        return service().mainGetLiveList("/uncheck/getLiveList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mainGetFreeOpenClassList() {
        return service().mainGetFreeOpenClassList("/uncheck/getFreeOpenClassList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<List<MainExamTargetEntity>>> mainGetExamTargetList() {
        return service().mainGetExamTargetList("/uncheck/getExamTargetList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<MainAppointmentDateListEntity>> mainGetAppointmentDateList() {
        return service().mainGetAppointmentDateList("/uncheck/getAppointmentDateList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        return service().mainGetAppointmentPlatformList("/uncheck/getAppointmentPlatformList", HttpBodyUtils.getRequestBodyJsonNoToken(params));
    }
}
