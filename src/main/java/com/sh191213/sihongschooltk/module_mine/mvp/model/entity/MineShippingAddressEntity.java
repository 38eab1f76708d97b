/*
 * Holds one shipping address entry: receiver name and phone, province, city, county and detail
 * lines, and an int default flag, all read-only through getters.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class MineShippingAddressEntity {
    private String addName;
    private String addPhone;
    private int addDefault;
    private String addProvince;
    private String addCity;
    private String addCounty;
    private String addDetail;

    public String getAddName() {
        return addName;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public int getAddDefault() {
        return addDefault;
    }

    public String getAddProvince() {
        return addProvince;
    }

    public String getAddCity() {
        return addCity;
    }

    public String getAddCounty() {
        return addCounty;
    }

    public String getAddDetail() {
        return addDetail;
    }
}
