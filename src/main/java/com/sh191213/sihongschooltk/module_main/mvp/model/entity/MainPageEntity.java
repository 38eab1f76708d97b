/*
 * Carries everything the main page request returns: banners, courses, live lessons, free open
 * classes, exam targets and appointment dates. MainActivity.mainGetMainPageSuccess hands each list
 * to its adapter. It reads getAppointmentDates().getDateList() directly, so it expects
 * appointmentDates to be present.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

public class MainPageEntity {

    private List<MainActivityBannerEntity> bannerList;
    private List<MainCourseEntity> courseList;
    private List<MainLiveEntity> liveList;
    /**
     * Free open classes reuse the mine module's course catalogue subject type, the same type
     * LiveVideoPlayerActivity keeps in its static subjectEntity.
     */
    private List<MineMyCourseCatalogSubjectEntity> freeOpenClassList;
    private List<MainExamTargetEntity> examTargetList;
    private MainAppointmentDateListEntity appointmentDates;

    public List<MainActivityBannerEntity> getBannerList() {
        return bannerList;
    }

    public List<MainCourseEntity> getCourseList() {
        return courseList;
    }

    public List<MainLiveEntity> getLiveList() {
        return liveList;
    }

    public List<MineMyCourseCatalogSubjectEntity> getFreeOpenClassList() {
        return freeOpenClassList;
    }

    public List<MainExamTargetEntity> getExamTargetList() {
        return examTargetList;
    }

    public MainAppointmentDateListEntity getAppointmentDates() {
        return appointmentDates;
    }
}
