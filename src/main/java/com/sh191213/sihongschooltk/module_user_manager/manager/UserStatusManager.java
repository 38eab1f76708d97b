/*
 * Sends the user account requests (code login, password login, third-party login and registration,
 * registration, logout and the course flag) and keeps the local login state in step with their
 * results. Each request method builds a parameter map and posts it as a JSON body through
 * UserManagerService. It then forwards the response or error to the subscriber the caller passed
 * in. Most of these methods also show and hide the view's loading indicator around the call. On a
 * response code of 1, the login-type methods save the returned data through userLoginStatus and
 * the logout method clears it through userLogoutStatus, and both send a broadcast before the
 * caller is told. The shared loginDataManager holds that state.
 */
package com.sh191213.sihongschooltk.module_user_manager.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.api.UserManagerService;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.MainIs1stFromTikTokEntity;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state: each call looks up its Retrofit service and error handler from the
 * given Context, and only loginDataManager is held across calls.
 */
public class UserStatusManager {

    /**
     * Taken from the base component once, when the instance is created; userLoginStatus,
     * userLogoutStatus and userTokenInvalidStatus all read or clear login data through this one
     * reference.
     */
    private LoginDataManager loginDataManager = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();

    /**
     * desc:学生登录  --- 验证码登录
     * uPhone 手机号
     * jmId 简名id
     * verifyCode 短信验证码
     */
    public void codeLogin(final Context context, final IView iView,  String uPhone , String verifyCode, final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        // The jmId kept in shared preferences is sent under the key jmId here, while appRegister
        // and studentLoginOut send the same value under uJmId.
        Map<String, Object> params = new HashMap<>();
        params.put("jmId", SHSPUtil.getInt("jmId"));
        params.put("uPhone", uPhone);
        params.put("verifyCode", verifyCode);
        // Schedulers.io() is the subscribeOn nearest the source, so the network call runs on an io
        // thread. The later subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs
        // on the main thread, and observeOn delivers results there. doFinally hides the loading
        // view on success, error or disposal, and the lifecycle binding ties the request to iView.
        getUserManagerService(context).codeLogin("/uncheck/codeLogin", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // Only code 1 triggers saving. The save and the login broadcast happen
                        // before the caller's subscriber runs, so the caller already sees the
                        // stored login data.
                        if(baseResponse.getCode() == 1){
                            userLoginStatus(context,baseResponse);
                        }
                        // The caller receives every response whatever its code, so it must check
                        // the code itself to tell success from failure.
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Errors are passed to the caller's subscriber so the caller decides how
                        // to report them.
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:学生登录  --- 用户名 密码登录
     * uUsername 用户名
     * uPassword 密码
     */
    public void studentLogin(final Context context, final IView iView,  String uUsername , String uPassword , final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("uUsername", uUsername);
        params.put("uPassword", uPassword);
        // loginType is set to 1 here, in appTripleLogin and in appTripleRegister alike.
        params.put("loginType", 1);
        getUserManagerService(context).studentLogin("/uncheck/studentLogin", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if(baseResponse.getCode() == 1){
                            // Same rule as codeLogin: a code of 1 stores the response data and
                            // sends the login broadcast before the caller is notified.
                            userLoginStatus(context,baseResponse);
                        }
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:第三方登录
     */
    public void appTripleLogin(final Context context, final IView iView,  String openid , int platformtype , final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        // Only the openid and the platformtype given by the caller identify the user; no jmId is
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("platformtype", platformtype);
        params.put("loginType", 1);
        getUserManagerService(context).appTripleLogin("/uncheck/appTripleLogin", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if(baseResponse.getCode() == 1){
                            // A code of 1 counts as logged in here as well, so a third-party login
                            // goes through the same save-and-broadcast path as a password login.
                            userLoginStatus(context,baseResponse);
                        }
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:学生注册
     */
    public void appRegister(final Context context, final IView iView,  String uPhone , String uPassword , String verifyCode, final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        Map<String, Object> params = new HashMap<>();
        // The preference value jmId is sent under the key uJmId here, unlike in codeLogin.
        params.put("uJmId", SHSPUtil.getInt("jmId"));
        params.put("uPhone", uPhone);
        params.put("uPassword", uPassword);
        params.put("verifyCode", verifyCode);
        getUserManagerService(context).appRegister("/uncheck/addJmUser", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // On code 1 a plain registration stores only the phone and password. It
                        // saves no login entity and sends no broadcast, so the user is not marked
                        // as logged in.
                        if(baseResponse.getCode() == 1){
                            SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().setPhone(uPhone);
                            SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().setPassword(uPassword);
                        }
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:第三方 注册
     */
    public void appTripleRegister(final Context context, final IView iView,  String uPhone , String verifyCode, String openid, int platformtype, String headimgurl, String nickname, String sex, final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        // The profile fields headimgurl, nickname and sex are sent as given, together with the
        // phone, verification code and openid, in one request.
        Map<String, Object> params = new HashMap<>();
        params.put("uPhone", uPhone);
        params.put("verifyCode", verifyCode);
        params.put("openid", openid);
        params.put("platformtype", platformtype);
        params.put("headimgurl", headimgurl);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("loginType", 1);
        getUserManagerService(context).appTripleRegister("/uncheck/appTripleRegister", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if(baseResponse.getCode() == 1){
                            // Unlike appRegister, a third-party registration with code 1 is
                            // handled as a login, so the returned data is saved and the login
                            // broadcast is sent.
                            userLoginStatus(context,baseResponse);
                        }
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:退出登录
     */
    public void studentLoginOut(final Context context, final IView iView, int u_id, final InterceptErrorHandleSubscriber<BaseResponse> subscriber) {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the caller, not from loginDataManager.
        params.put("uId", u_id);
        params.put("uJmId", SHSPUtil.getInt("jmId"));
        getUserManagerService(context).studentLoginOut("/jmappsystem/studentLoginOutJm", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // Local login data is cleared only after the server answers with code 1.
                        // On any other code or on an error, the stored login stays on the device.
                        if(baseResponse.getCode() == 1){
                            userLogoutStatus(context);
                        }
                        subscriber.onNextIntercept(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * desc:获取课程标识
     */
    public void mainAppSystemGetCourseFlag(final Context context, final IView iView, final InterceptErrorHandleSubscriber<BaseResponse<MainIs1stFromTikTokEntity>> subscriber) {
        Map<String, Object> params = new HashMap<>();
        // uId is read from the stored login data at the moment of the call.
        params.put("uId", SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuId());
        // The empty doOnSubscribe and doFinally mean this request shows no loading indicator,
        // unlike the other requests in this class.
        getUserManagerService(context).startupAppSystemGetCourseFlag("/appsystem/getClassFlag", HttpBodyUtils.getRequestBodyJsonNoToken(params)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<MainIs1stFromTikTokEntity>>(getRxErrorHandler(context)) {
                    @Override
                    public void onNextIntercept(BaseResponse<MainIs1stFromTikTokEntity> baseResponse) {
                        // Passed on unchanged whatever its code; nothing is saved or broadcast for
                        // the course flag.
                        subscriber.onNextIntercept(baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }



    /**
     * desc:登录状态--登录信息保存
     */
    public void userLoginStatus(final Context context,BaseResponse baseResponse) {
        try {
            // Gson writes the untyped data as a JSON string, which JSONObject then parses, so
            // saveLoginEntity gets a JSONObject whatever class the data has. If the data is not a
            // JSON object (for example null, which Gson writes as "null"), the JSONException is
            // printed, saveLoginEntity is never called, and the login broadcast below is still
            // sent.
            loginDataManager.saveLoginEntity(new JSONObject(new Gson().toJson(baseResponse.getData())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发送登录广播
        UserStatusChangeReceiver.sendLoginBroadcast(context);
    }

    /**
     * desc:未登录状态--清除登录信息
     */
    public void userLogoutStatus(final Context context) {
        //保存最后一次登录手机号 即当前
        SHSPUtil.putString("lastUserPhone", loginDataManager.getPhone());
        //删除登录用户信息
        loginDataManager.delete();
        //发送退出登录广播
        UserStatusChangeReceiver.sendLogoutBroadcast(context);
    }

    /**
     * desc:登录token失效--清除登录信息
     */
    public void userTokenInvalidStatus(final Context context) {
        //保存最后一次登录手机号 即当前
        SHSPUtil.putString("lastUserPhone", loginDataManager.getPhone());
        //删除登录用户信息
        loginDataManager.delete();
        //发送token失效广播
        UserStatusChangeReceiver.sendTokenInvalidBroadcast(context);
    }


    private UserManagerService getUserManagerService(Context context) {
        // Fetched on every request from the app component that can be reached through context. The
        // repository manager supplies the Retrofit service, which posts to the path each method
        // passes in.
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserManagerService.class);
    }

    private RxErrorHandler getRxErrorHandler(Context context) {
        // The app-wide handler from the app component, given to each inner
        // InterceptErrorHandleSubscriber when it is built.
        return ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
    }
}
