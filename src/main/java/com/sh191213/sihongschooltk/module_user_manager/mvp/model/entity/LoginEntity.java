/*
 * Serializable holder of the user's id, username, phone and token. It has getters and no setters,
 * so a new instance holds 0 and nulls.
 */
package com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user as the server's sign-in answer gives it.
 */
public class LoginEntity implements Serializable {
    private int uId;
    private String uUsername;
    private String uPhone;
    private String token;

    public int getuId() {
        return uId;
    }

    public String getuUsername() {
        return uUsername;
    }

    public String getuPhone() {
        return uPhone;
    }

    public String getToken() {
        return token;
    }
}
