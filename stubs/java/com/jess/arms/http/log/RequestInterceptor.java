// Stand-in for MVPArms (com.jess.arms): not served by any registry; only the members this app calls.
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Lets the GlobalHttpHandler rewrite each request before it is sent and see each result's body
 * (read without consuming it); logs requests and results as the Level says.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mPrintLevel == Level.REQUEST || mPrintLevel == Level.ALL) {
            Timber.d("Request %s %s %s", request.method(), request.url(), parseParams(request));
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (mPrintLevel == Level.RESPONSE || mPrintLevel == Level.ALL) {
            Timber.d("Response %d %s %s", response.code(), request.url(), bodyString);
        }
        return mHandler == null ? response : mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    /** True for text-like bodies (text/*, JSON, XML, HTML, form data). */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String text = mediaType.toString().toLowerCase(Locale.ROOT);
        return "text".equals(mediaType.type()) || text.contains("json") || text.contains("xml")
                || text.contains("html") || text.contains("x-www-form-urlencoded");
    }

    /** The request body as text (form data URL-decoded); "" when there is none. */
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            return "";
        }
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? null : contentType.charset();
        if (charset == null) {
            charset = StandardCharsets.UTF_8;
        }
        String text = buffer.readString(charset);
        if (contentType != null && contentType.toString().contains("x-www-form-urlencoded")) {
            text = URLDecoder.decode(text, charset.name());
        }
        return text;
    }
}
