/*
 * Describes a favourite course: every package field of MineMyOrderEntity.PackageVo plus a content
 * text and a user count.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class MineMyFavoriteEntity extends MineMyOrderEntity.PackageVo {
    private String dbContent;
    private int dbUsersum;

    public String getDbContent() {
        return dbContent;
    }

    public int getDbUsersum() {
        return dbUsersum;
    }
}
