/*
 * Builds the main screen's two requests. Each one obtains MainService from the repository manager,
 * turns a parameter map into a body through HttpBodyUtils.getRequestBodyJsonNoToken, and posts it
 * to a path chosen here. No reply is transformed in this class; the observables go to the
 * presenter unsubscribed.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.api.MainService;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainPageEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

// the main page is shown signed out too, so its paths are under /uncheck/
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MainPageEntity>> mainGetMainPage() {
        // The page request sends an empty parameter map.
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .mainGetMainPage("/uncheck/getMainPage", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(String date) {
        // A null date goes into the map unchanged; how it is encoded is left to HttpBodyUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .mainGetAppointmentPlatformList("/uncheck/getAppointmentPlatformList", HttpBodyUtils.getRequestBodyJsonNoToken(params));
    }
}
