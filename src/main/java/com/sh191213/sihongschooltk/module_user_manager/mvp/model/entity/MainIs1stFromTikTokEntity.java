package com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity;

/**
 * The user's course flag (/appsystem/getClassFlag).
 */
public class MainIs1stFromTikTokEntity {
    private int isFlag;

    public int getIsFlag() {
        return isFlag;
    }
}
