package com.sh191213.sihongschooltk.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseIView;
import com.sh191213.sihongschooltk.app.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RxUtils {

    /**
     * The request chain of every screen (as in UserStatusManager): the request on an io thread,
     * the view's loading dialog around it, the answer on the main thread, disposed with the view.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable, IView view) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * Runs the request through that chain: code 1 hands the data to onSuccess, another code the
     * server's message to onFailure.
     */
    public static <T> void request(SHBaseIView view, RxErrorHandler errorHandler, Observable<BaseResponse<T>> observable, Callback<T> onSuccess, Callback<String> onFailure) {
        applySchedulers(observable, view)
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

    /**
     * The same for answers without typed data (the committed models' raw BaseResponse); a refusal
     * shows the server's message.
     */
    @SuppressWarnings("unchecked")
    public static void request(SHBaseIView view, RxErrorHandler errorHandler, Observable<BaseResponse> observable, Runnable onSuccess) {
        request(view, errorHandler, (Observable<BaseResponse<Object>>) (Observable<?>) observable, data -> onSuccess.run(), view::showMessage);
    }

    public interface Callback<T> {
        void on(T t);
    }
}
