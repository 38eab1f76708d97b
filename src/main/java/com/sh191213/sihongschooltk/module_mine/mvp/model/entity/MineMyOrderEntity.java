/*
 * Describes one order as the order list and cancel calls return it: id and order number, receiver
 * contact and address, formatted payment and coupon texts, subtype, status, a URL and the bought
 * package. It implements Serializable, so an order can travel whole as an Intent or Bundle extra;
 * the nested PackageVo must be Serializable too, or writing the order would fail with
 * NotSerializableException. Only the status can be changed after creation.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import java.io.Serializable;

public class MineMyOrderEntity implements Serializable {
    private int id;
    private String orderNum;
    private String createTime;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddr;
    private String ePaysFormat;
    private String couponFormat;
    private int eSubtype;
    private int eStatus;
    private String url;
    private PackageVo packageVo;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public String getePaysFormat() {
        return ePaysFormat;
    }

    public String getCouponFormat() {
        return couponFormat;
    }

    public int geteSubtype() {
        return eSubtype;
    }

    public int geteStatus() {
        return eStatus;
    }

    /**
     * The one setter, letting a screen apply a new status, such as the one a cancel reply carries,
     * without fetching the order again.
     */
    public void seteStatus(int eStatus) {
        this.eStatus = eStatus;
    }

    public String getUrl() {
        return url;
    }

    public PackageVo getPackageVo() {
        return packageVo;
    }

    /**
     * Describes the bought package: stage, category and classify texts, year, name, time and
     * subject names, activity text and formatted cost, an int default flag, a picture URL and a
     * base classify id with its name. MineMyFavoriteEntity extends it, so favourites reuse these
     * fields.
     */
    public static class PackageVo implements Serializable {
        private String subStage;
        private String stage;
        private String category;
        private String classify;
        private String dbYear;
        private String dbName;
        private String timeName;
        private String subName;
        private String dbActivity;
        private String dbCostFormat;
        private int dbDefault;
        private String dbPicurl;
        private int baseClassifyId;
        private String baseClassify;

        public String getSubStage() {
            return subStage;
        }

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

        public String getSubName() {
            return subName;
        }

        public String getDbActivity() {
            return dbActivity;
        }

        public String getDbCostFormat() {
            return dbCostFormat;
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
}
