/*
 * Describes one of the user's courses in the course list: the mcId and coId pair that opens its
 * catalog, plus a name and validity text.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class MineMyCourseEntity {
    private int mcId;
    private int coId;
    private String name;
    private String validity;

    public int getMcId() {
        return mcId;
    }

    public int getCoId() {
        return coId;
    }

    public String getName() {
        return name;
    }

    public String getValidity() {
        return validity;
    }
}
