/*
 * Read-only course summary for the main page list. MainPageCourseListHolder reads dbDefault to
 * choose a background, baseClassifyId to choose the badge style, and dbYear with dbName to build
 * the title.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

public class MainCourseEntity {

    private int baseClassifyId;
    private String baseClassify;
    private String dbYear;
    private String dbName;
    /**
     * Values 1 to 4 select a bundled background; any other value, including the default 0, makes
     * the holder load dbPicurl instead.
     */
    private int dbDefault;
    private String dbPicurl;
    private int dbUsersum;
    private String dbCostFormat;

    public int getBaseClassifyId() {
        return baseClassifyId;
    }

    public String getBaseClassify() {
        return baseClassify;
    }

    public String getDbYear() {
        return dbYear;
    }

    public String getDbName() {
        return dbName;
    }

    public int getDbDefault() {
        return dbDefault;
    }

    public String getDbPicurl() {
        return dbPicurl;
    }

    public int getDbUsersum() {
        return dbUsersum;
    }

    public String getDbCostFormat() {
        return dbCostFormat;
    }
}
