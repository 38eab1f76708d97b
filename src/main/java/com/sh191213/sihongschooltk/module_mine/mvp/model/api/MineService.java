/*
 * Declares the mine module's server endpoints as one Retrofit interface. Every method is a POST
 * whose path is passed at call time through @Url and whose payload is a prebuilt RequestBody, so
 * callers choose both the path and the JSON; each returns an Observable of BaseResponse wrapping
 * the entity or list that the matching screen reads.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.api;

import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.*;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MineService {

    @POST
    Observable<BaseResponse<List<MineMyCourseEntity>>> mineAppSystemGetMyCourseList(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<GetUserRecordEntity>> getUserRecord(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<List<MineMyCourseCatalogSubjectEntity>>> mineAppSystemGetSubjectListByCoursepacket(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<List<MineMyFavoriteEntity>>> mineAppSystemGetMyFavoriteList(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<List<MineShippingAddressEntity>>> mineAppSystemGetShippingAddressList(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<List<MineMyOrderEntity>>> mineAppSystemGetMyOrderList(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGetReceipt(@Url String url, @Body RequestBody body);

    /**
     * Generate shares the receipt entity type with getReceipt, so both replies are read through
     * the same fields.
     */
    @POST
    Observable<BaseResponse<MineMyOrderDetailEReceiptEntity>> mineAppSystemGenerateReceipt(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<MineMyOrderEntity>> mineAppSystemCancelOrder(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<Object>> mineAppSystemDeleteOrder(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<MineMyOrderDetailPayRecorderListEntity>> mineAppSystemGetPayRecordList(@Url String url, @Body RequestBody body);
}
