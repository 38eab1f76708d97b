package com.sh191213.sihongschooltk.module_main.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamTargetEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MainService {

    // 轮播图
    @POST
    Observable<BaseResponse<List<MainActivityBannerEntity>>> mainGetBannerList(@Url String url, @Body RequestBody body);

    // 推荐课程
    @POST
    Observable<BaseResponse<List<MainCourseEntity>>> mainGetRecommendCourseList(@Url String url, @Body RequestBody body);

    // 直播
    @POST
    Observable<BaseResponse<List<MainLiveEntity>>> mainGetLiveList(@Url String url, @Body RequestBody body);

    // 免费公开课
    @POST
    Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mainGetFreeOpenClassList(@Url String url, @Body RequestBody body);

    // 报考目标
    @POST
    Observable<BaseResponse<List<MainExamTargetEntity>>> mainGetExamTargetList(@Url String url, @Body RequestBody body);

    // 可预约日期
    @POST
    Observable<BaseResponse<MainAppointmentDateListEntity>> mainGetAppointmentDateList(@Url String url, @Body RequestBody body);

    // 某一天可预约的平台
    @POST
    Observable<BaseResponse<MainAppointmentPlatformListEntity>> mainGetAppointmentPlatformList(@Url String url, @Body RequestBody body);
}
