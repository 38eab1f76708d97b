package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One favourite course: labels, title parts, introduction, bought count, price and background
 * (dbDefault 1-4 a bundled one, else dbPicurl).
 */
public class MineMyFavoriteEntity {
    private String stage;
    private String category;
    private String classify;
    private String dbYear;
    private String dbName;
    private String timeName;
    private String dbContent;
    private int dbUsersum;
    private BigDecimal dbCost;
    private int dbDefault;
    private String dbPicurl;
    private int baseClassifyId;
    private String baseClassify;

    public String getStage() {
        return stage;
    }

    public String getCategory() {
        return category;
    }

    public String getClassify() {
        return classify;
    }

    public String getDbYear() {
        return dbYear;
    }

    public String getDbName() {
        return dbName;
    }

    public String getTimeName() {
        return timeName;
    }

    public String getDbContent() {
        return dbContent;
    }

    public int getDbUsersum() {
        return dbUsersum;
    }

    /** The price with two decimals, e.g. "1980.00" (no currency sign). */
    public String getDbCostFormat() {
        return (dbCost == null ? BigDecimal.ZERO : dbCost).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public int getDbDefault() {
        return dbDefault;
    }

    public String getDbPicurl() {
        return dbPicurl;
    }

    public int getBaseClassifyId() {
        return baseClassifyId;
    }

    public String getBaseClassify() {
        return baseClassify;
    }
}
