/*
 * Logs every request failure and shows a short toast whose fixed Chinese text depends on the
 * throwable's type.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Tells the user why a request failed.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        String msg = "未知错误";
        // The checks run in order and the first match wins. A throwable that matches none, such as
        // a NullPointerException raised while handling an answer, keeps the unknown-error text.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器发生错误";
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ToastUtils.showShort(msg);
    }
}
