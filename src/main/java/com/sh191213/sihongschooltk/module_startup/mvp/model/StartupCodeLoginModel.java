/*
 * Builds the request bodies for three login calls and hands them to StartupService, which it gets
 * from the repository manager that the constructor passes to BaseModel. Each method fills a fresh
 * map with the server's field names. It turns the map into a body with
 * HttpBodyUtils.getRequestBodyJsonNoToken and returns the service's Observable to the caller. The
 * Gson and Application fields are set after construction and cleared again in onDestroy.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.api.StartupService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StartupCodeLoginModel extends BaseModel implements StartupCodeLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartupCodeLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> startupSendCodeOfLogin(String siPhone, String siCaptcha) {
        // The phone goes under uPhone and the siCaptcha argument under uGraduate. The key strings
        // are what the server reads, so renaming one changes the request itself, not just the
        // code.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uPhone", siPhone);
        paramsMap.put("uGraduate", siCaptcha);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupSendCodeOfLogin("/uncheck/sendCodeOfLoginNew", HttpBodyUtils.getRequestBodyJsonNoToken(paramsMap));
    }

    @Override
    public Observable<BaseResponse> startupCodeLogin(String siPhone, String siCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uPhone", siPhone);
        // siCode travels as verifyCode next to uPhone, and the body is posted to
        // /uncheck/codeLogin.
        paramsMap.put("verifyCode", siCode);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupCodeLogin("/uncheck/codeLogin", HttpBodyUtils.getRequestBodyJsonNoToken(paramsMap));
    }

    @Override
    public Observable<BaseResponse> startupAppTripleLogin(String siOpenId, int siPlatformType) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("openid", siOpenId);
        paramsMap.put("platformtype", siPlatformType);
        // loginType is fixed at 1 on every call, while platformtype carries the caller's int
        // unchanged; for example, siPlatformType 2 gives platformtype 2.
        paramsMap.put("loginType", 1);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupAppTripleLogin("/uncheck/appTripleLogin", HttpBodyUtils.getRequestBodyJsonNoToken(paramsMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy has run, so any later read of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
