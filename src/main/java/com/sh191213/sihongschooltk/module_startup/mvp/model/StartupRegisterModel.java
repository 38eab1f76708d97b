/*
 * Builds the two requests of account registration, the code request and the account creation, and
 * returns StartupService's Observable for each. Both bodies include uJmId, read at call time from
 * whatever SHSPUtil holds under the key jmId. Each map becomes a body through
 * HttpBodyUtils.getRequestBodyJsonNoToken and is posted to a fixed path under /uncheck.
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
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupRegisterContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.api.StartupService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StartupRegisterModel extends BaseModel implements StartupRegisterContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartupRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> startupCheckAccountAndSendCode(String siPhone, String siCaptcha) {
        Map<String, Object> paramMap = new HashMap<>();
        // The value is read fresh on every call rather than kept in a field, so a change to the
        // stored jmId takes effect on the next request.
        paramMap.put("uJmId", SHSPUtil.getInt("jmId"));
        paramMap.put("uPhone", siPhone);
        paramMap.put("uGraduate", siCaptcha);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupCheckAccountAndSendCode("/uncheck/registerSendCodeJm", HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public Observable<BaseResponse> startupAppRegister(String siPhone, String siPassword, String siCode) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uJmId", SHSPUtil.getInt("jmId"));
        paramMap.put("uPhone", siPhone);
        paramMap.put("uPassword", siPassword);
        // siCode goes as verifyCode next to uPhone, uPassword and uJmId, four keys in all.
        paramMap.put("verifyCode", siCode);
        return mRepositoryManager.obtainRetrofitService(StartupService.class)
                .startupAppRegister("/uncheck/addJmUser", HttpBodyUtils.getRequestBodyJsonNoToken(paramMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after super.onDestroy, so any method run later sees null in both fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
