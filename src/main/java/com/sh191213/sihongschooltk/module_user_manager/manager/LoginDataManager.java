/*
 * Saves the sign-in answer's fields as key-value pairs and reads them back with empty-string or
 * zero defaults, so after delete every getter returns its default.
 */
package com.sh191213.sihongschooltk.module_user_manager.manager;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONObject;

/**
 * The saved login, kept in its own shared preferences so that delete() clears only it.
 */
public class LoginDataManager {
    private final SPUtils sp = SPUtils.getInstance("loginData");

    public void saveLoginEntity(JSONObject login) {
        // optInt and optString give 0 and "" for absent keys, so a partial answer is still saved
        // without throwing.
        sp.put("uId", login.optInt("uId"));
        sp.put("uUsername", login.optString("uUsername"));
        sp.put("uPhone", login.optString("uPhone"));
        sp.put("token", login.optString("token"));
    }

    /**
     * Signed in means a stored non-empty token; before any save, or after delete, this is false.
     */
    public boolean hasLoginInfo() {
        return !getToken().isEmpty();
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public String getPhone() {
        return sp.getString("uPhone", "");
    }

    public void setPhone(String phone) {
        sp.put("uPhone", phone);
    }

    public void setPassword(String password) {
        sp.put("uPassword", password);
    }

    public String getuUsername() {
        return sp.getString("uUsername", "");
    }

    public int getuId() {
        return sp.getInt("uId", 0);
    }

    public void delete() {
        sp.clear();
    }
}
