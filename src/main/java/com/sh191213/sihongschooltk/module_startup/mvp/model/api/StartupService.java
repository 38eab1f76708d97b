package com.sh191213.sihongschooltk.module_startup.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StartupService {

    // 机构信息
    @POST
    Observable<BaseResponse> jmApp(@Url String url, @Body RequestBody body);

    // 登录验证码
    @POST
    Observable<BaseResponse> startupSendCodeOfLogin(@Url String url, @Body RequestBody body);

    // 验证码登录
    @POST
    Observable<BaseResponse> startupCodeLogin(@Url String url, @Body RequestBody body);

    // 第三方登录
    @POST
    Observable<BaseResponse> startupAppTripleLogin(@Url String url, @Body RequestBody body);

    // 用户名密码登录
    @POST
    Observable<BaseResponse> startupStudentLogin(@Url String url, @Body RequestBody body);

    // 注册验证码
    @POST
    Observable<BaseResponse> startupCheckAccountAndSendCode(@Url String url, @Body RequestBody body);

    // 注册
    @POST
    Observable<BaseResponse> startupAppRegister(@Url String url, @Body RequestBody body);

    // 找回密码验证码
    @POST
    Observable<BaseResponse> startupForgetSendCode(@Url String url, @Body RequestBody body);

    // 找回密码
    @POST
    Observable<BaseResponse> startupForgetPassword(@Url String url, @Body RequestBody body);
}
