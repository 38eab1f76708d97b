/*
 * Builds the two requests of a password reset: sending a code for a phone, and setting a new
 * password with that code. Each method fills a fresh map and adds uJmId from SHSPUtil's jmId
 * value, read at call time. It turns the map into a body with
 * HttpBodyUtils.getRequestBodyJsonNoToken and returns StartupService's Observable for a fixed
 * /uncheck path. The Gson and Application fields are nulled in onDestroy.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.api.StartupService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StartupResetPasswordModel extends BaseModel implements StartupResetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartupResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> startupForgetSendCode(String siPhone, String siCaptcha) {
        Map<String, Object> paramMap = new HashMap<>();
        // The captcha argument travels under uGraduate, as in the login and register code
        // requests.
        paramMap.put("uJmId", SHSPUtil.getInt("jmId"));
        paramMap.put("uPhone", siPhone);
        paramMap.put("uGraduate", siCaptcha);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupForgetSendCode("/uncheck/sendCodeUpdatePassJm", HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public Observable<BaseResponse> startupForgetPassword(String siPhone, String siPassword, String siCode) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uPhone", siPhone);
        paramMap.put("uPassword", siPassword);
        paramMap.put("verifyCode", siCode);
        // The new password goes as uPassword and siCode as verifyCode. Three keys come from the
        // arguments, and uJmId is again read from SHSPUtil.
        paramMap.put("uJmId", SHSPUtil.getInt("jmId"));
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupForgetPassword("/uncheck/forgetPassword", HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy, so they read as null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
