/*
 * Builds one-entry JSON request bodies for the mine module's calls.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.api;

import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;

import java.util.Collections;

import okhttp3.RequestBody;

/**
 * The mine screens' request bodies of one parameter.
 */
public final class MineRequests {
    private MineRequests() {
    }

    /**
     * Wraps the pair in an immutable one-entry map; body("eId", 42) yields an object with only eId
     * 42.
     */
    public static RequestBody body(String key, Object value) {
        return HttpBodyUtils.getRequestBodyJsonNoToken(Collections.singletonMap(key, value));
    }
}
