package com.sh191213.sihongschooltk.module_mine.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.GetUserRecordEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyFavoriteEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineShippingAddressEntity;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MineService {

    // 我的课程
    @POST
    Observable<BaseResponse<List<MineMyCourseEntity>>> mineAppSystemGetMyCourseList(@Url String url, @Body RequestBody body);

    // 用户学习记录
    @POST
    Observable<BaseResponse<GetUserRecordEntity>> getUserRecord(@Url String url, @Body RequestBody body);

    // 课程包的科目列表
    @POST
    Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mineAppSystemGetSubjectListByCoursepacket(@Url String url, @Body RequestBody body);

    // 我的收藏
    @POST
    Observable<BaseResponse<List<MineMyFavoriteEntity>>> mineAppSystemGetMyFavoriteList(@Url String url, @Body RequestBody body);

    // 收货地址
    @POST
    Observable<BaseResponse<List<MineShippingAddressEntity>>> mineAppSystemGetShippingAddressList(@Url String url, @Body RequestBody body);

    // 我的订单
    @POST
    Observable<BaseResponse<List<MineMyOrderEntity>>> mineAppSystemGetMyOrderList(@Url String url, @Body RequestBody body);

    // 订单的电子收据（未开具时 data 为空）
    @POST
    Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(@Url String url, @Body RequestBody body);

    // 开具电子收据
    @POST
    Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGenerateReceipt(@Url String url, @Body RequestBody body);

    // 取消订单（data 为取消后的订单状态）
    @POST
    Observable<BaseResponse<MineMyOrderEntity>> mineAppSystemCancelOrder(@Url String url, @Body RequestBody body);

    // 删除订单
    @POST
    Observable<BaseResponse> mineAppSystemDeleteOrder(@Url String url, @Body RequestBody body);

    // 订单的支付记录
    @POST
    Observable<BaseResponse<MineMyOrderDetailPayRecorderListEntity>> mineAppSystemGetPayRecordList(@Url String url, @Body RequestBody body);
}
