/*
 * Retrofit endpoints for the startup screens. Every method is a POST whose address is supplied per
 * call through @Url: a relative path resolves against the client's base URL, and a full URL
 * replaces it. The payload is a prebuilt RequestBody sent as is. Every call returns an Observable
 * of BaseResponse, so callers read only the shared code and message.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StartupService {
    @POST
    Observable<BaseResponse> jmApp(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupSendCodeOfLogin(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupCodeLogin(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupAppTripleLogin(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupStudentLogin(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupCheckAccountAndSendCode(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupAppRegister(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupForgetSendCode(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse> startupForgetPassword(@Url String url, @Body RequestBody body);
}
