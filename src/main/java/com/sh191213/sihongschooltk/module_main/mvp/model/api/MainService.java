/*
 * Retrofit interface for the main screen. Both calls are POSTs whose relative path comes from the
 * @Url argument rather than the annotation, so each caller picks the endpoint, and the body is
 * sent as built.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainPageEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MainService {

    @POST
    Observable<BaseResponse<MainPageEntity>> mainGetMainPage(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(@Url String url, @Body RequestBody body);
}
