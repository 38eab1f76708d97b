/*
 * Declares the Retrofit endpoints that UserStatusManager calls; each returns an RxJava Observable
 * of the server's BaseResponse, and only the course flag request has a typed data payload.
 */
package com.sh191213.sihongschooltk.module_user_manager.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.MainIs1stFromTikTokEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserManagerService {

    // 验证码登录
    @POST
    Observable<BaseResponse> codeLogin(@Url String url, @Body RequestBody body);

    // 用户密码登录
    @POST
    Observable<BaseResponse> studentLogin(@Url String url, @Body RequestBody body);

    // 第三方登录
    @POST
    Observable<BaseResponse> appTripleLogin(@Url String url, @Body RequestBody body);

    // 注册
    @POST
    Observable<BaseResponse> appRegister(@Url String url, @Body RequestBody body);

    // 第三方注册
    @POST
    Observable<BaseResponse> appTripleRegister(@Url String url, @Body RequestBody body);


    // 退出登录
    @POST
    Observable<BaseResponse> studentLoginOut(@Url String url, @Body RequestBody body);

    // 获取课程标识
    @POST
    Observable<BaseResponse<MainIs1stFromTikTokEntity>> startupAppSystemGetCourseFlag(@Url String url, @Body RequestBody body);


}
