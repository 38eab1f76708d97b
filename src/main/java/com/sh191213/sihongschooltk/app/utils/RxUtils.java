package com.sh191213.sihongschooltk.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
}
