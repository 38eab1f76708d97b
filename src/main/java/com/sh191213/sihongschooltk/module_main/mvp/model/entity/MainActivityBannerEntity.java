/*
 * Read-only holder for one banner's image address; nothing in this class sets it.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

public class MainActivityBannerEntity {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
