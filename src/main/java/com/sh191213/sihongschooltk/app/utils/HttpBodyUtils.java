package com.sh191213.sihongschooltk.app.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies: the parameters as one JSON object. The token travels in a header
 * (GlobalHttpHandlerImpl), not in the body.
 */
public class HttpBodyUtils {

    public static RequestBody getRequestBodyJsonNoToken(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }
}
