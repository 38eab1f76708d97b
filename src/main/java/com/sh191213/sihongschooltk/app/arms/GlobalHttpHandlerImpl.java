/*
 * Adjusts OkHttp calls passed to it. Before sending, it rebuilds the request with token, userName
 * and jmid headers taken from the login data and shared preferences. After the response, it logs
 * the URL, parameters and body and checks that the body parses as JSON, without altering the
 * response.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;

import java.io.UnsupportedEncodingException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import timber.log.Timber;

/*
 * 1. 打印每个请求的结果
 * 2. 每个请求,固定加入token,userName等
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain,
                                         Response response) {
        //这里可以先客户端一步拿到每一次http请求的结果
        try {
            if (!TextUtils.isEmpty(httpResult)) {
                // Only requests with a body whose content type the interceptor can parse are
                // logged, so requests without a body are not printed.
                if (chain.request().body() != null && RequestInterceptor.isParseable(chain.request().body().contentType())) {
                    String url = "httpSelf---URL:" + "%s\n" + "%s\n" + "结果:%s";
                    Timber.i(url, chain.request().url(), RequestInterceptor.parseParams(chain.request()), httpResult);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(httpResult)) {
            try {
                // A parse failure is only printed; the response is returned unchanged either way.
                new JSONObject(httpResult); //检查httpResult是否为json
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //给Request统一添加token等header
        String token = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getToken();
        String userName = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getPhone();
        // jmId is sent as its decimal string, e.g. 12 becomes "12".
        int jmId = SHSPUtil.getInt("jmId");
        return chain.request().newBuilder()
                .addHeader("token", token)
                .addHeader("userName", userName)
                .addHeader("jmid", jmId + "")
                .build();
    }
}
