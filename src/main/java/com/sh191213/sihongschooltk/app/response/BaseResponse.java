package com.sh191213.sihongschooltk.app.response;

import java.io.Serializable;

/**
 * Every server answer: code 1 is success, msg says why otherwise, data is the payload.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
