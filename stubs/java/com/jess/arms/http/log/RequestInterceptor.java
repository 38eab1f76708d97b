// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

// The GlobalHttpHandler rewrites each request before it is sent and sees each result's text body
// (peeked, not consumed). The app turns HTTP logging off (Level.NONE), so nothing is logged.
public class RequestInterceptor implements Interceptor {
    public enum Level { NONE }

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(mHandler.onHttpRequestBefore(chain, chain.request()));
        ResponseBody body = response.body();
        String bodyString = body != null && isParseable(body.contentType()) ? response.peekBody(Long.MAX_VALUE).string() : null;
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    public static boolean isParseable(MediaType mediaType) {
        return mediaType != null && ("text".equals(mediaType.type())
                || mediaType.subtype().matches(".*(json|xml|html|x-www-form-urlencoded).*"));
    }

    // The request body as text ("" when there is none); the app sends UTF-8 JSON bodies only.
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        Buffer buffer = new Buffer();
        try {
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
        } catch (IOException e) {
            return "";
        }
        return buffer.readUtf8();
    }
}
