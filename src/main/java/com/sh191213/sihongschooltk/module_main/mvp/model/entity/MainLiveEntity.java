/*
 * The text of one live lesson row; MainPageLiveListHolder copies each field unchanged into its own
 * TextView.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

public class MainLiveEntity {

    private String liveName;
    private String teacherName;
    private String liveTime;

    public String getLiveName() {
        return liveName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getLiveTime() {
        return liveTime;
    }
}
