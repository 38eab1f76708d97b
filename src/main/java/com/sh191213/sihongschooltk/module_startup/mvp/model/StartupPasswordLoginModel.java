/*
 * Builds the request bodies for username-and-password login and for openid login, and returns
 * StartupService's Observable for each. Both methods follow the same steps. They fill a fresh map
 * with the server's field names, convert it with HttpBodyUtils.getRequestBodyJsonNoToken, and call
 * the service with a fixed path under /uncheck. The Gson and Application fields are nulled in
 * onDestroy.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupPasswordLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.api.StartupService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StartupPasswordLoginModel extends BaseModel implements StartupPasswordLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartupPasswordLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> startupStudentLogin(String siUsername, String siPassword) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uUsername", siUsername);
        paramMap.put("uPassword", siPassword);
        // loginType is always 1 here, the same value the openid login sends.
        paramMap.put("loginType", 1);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupStudentLogin("/uncheck/studentLogin", HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public Observable<BaseResponse> startupAppTripleLogin(String siOpenId, int siPlatformType) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("openid", siOpenId);
        paramsMap.put("platformtype", siPlatformType);
        // This is the same body as StartupCodeLoginModel.startupAppTripleLogin: openid,
        // platformtype taken from the int argument, and loginType 1.
        paramsMap.put("loginType", 1);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupAppTripleLogin("/uncheck/appTripleLogin", HttpBodyUtils.getRequestBodyJsonNoToken(paramsMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so later reads of the fields see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
