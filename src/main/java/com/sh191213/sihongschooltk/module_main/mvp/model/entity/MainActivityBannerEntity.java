package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

/**
 * 首页轮播图
 */
public class MainActivityBannerEntity {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
