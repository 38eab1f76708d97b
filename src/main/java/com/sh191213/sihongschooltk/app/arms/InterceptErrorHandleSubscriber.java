package com.sh191213.sihongschooltk.app.arms;

import com.blankj.utilcode.util.Utils;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Catches the server's token-invalid answer for every request: the login is cleared and the
 * token-invalid broadcast sent, and the caller does not see that answer. Every other answer goes
 * to onNextIntercept.
 */
public abstract class InterceptErrorHandleSubscriber<T> extends ErrorHandleSubscriber<T> {
    public static final int CODE_TOKEN_INVALID = 401;

    public InterceptErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse) t).getCode() == CODE_TOKEN_INVALID) {
            SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().userTokenInvalidStatus(Utils.getApp());
            return;
        }
        onNextIntercept(t);
    }

    public abstract void onNextIntercept(T t);
}
