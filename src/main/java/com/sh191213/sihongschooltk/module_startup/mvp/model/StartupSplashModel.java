/*
 * Requests data for one jmId from StartupService, putting the id into the request path instead of
 * the body. The dependency graph builds the model with the repository manager, and its Gson and
 * Application fields are nulled in onDestroy.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupSplashContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.api.StartupService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StartupSplashModel extends BaseModel implements StartupSplashContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartupSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> jmApp(int jmId) {
        // The map stays empty, so the body is built from no fields and the id reaches the server
        // only through the path.
        Map<String, Object> paramMap = new HashMap<>();
        // String.format with %s turns the int into text; for example, jmId 12 gives
        // /uncheck/jmApp/12.
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .jmApp(String.format("/uncheck/jmApp/%s", jmId), HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
