package com.sh191213.sihongschooltk.module_mine.mvp.model.api;

import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.RxUtils;

import java.util.Collections;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;

/**
 * The mine screens' request chain: code 1 hands the data to onSuccess, another the message to onFailure.
 */
public final class MineRequests {
    private MineRequests() {
    }

    public static <T> void request(SHBaseIView view, RxErrorHandler errorHandler, Observable<BaseResponse<T>> observable, Callback<T> onSuccess, Callback<String> onFailure) {
        RxUtils.applySchedulers(observable, view)
                .doFinally(view::hideRefresh)
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNextIntercept(BaseResponse<T> response) {
                        if (response.getCode() == 1) {
                            onSuccess.on(response.getData());
                        } else {
                            onFailure.on(response.getMsg());
                        }
                    }
                });
    }

    public static RequestBody body(String key, Object value) {
        return HttpBodyUtils.getRequestBodyJsonNoToken(Collections.singletonMap(key, value));
    }

    public interface Callback<T> {
        void on(T t);
    }
}
