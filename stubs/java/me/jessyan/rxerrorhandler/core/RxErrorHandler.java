// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): not served by any registry; only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Hands each stream error to the ResponseErrorListener, with the application context. */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable throwable) {
        mListener.handleResponseError(mContext, throwable);
    }
}
