/*
 * Wraps the bookable dates sent with the main page. When a row is tapped, its date text is what
 * MainActivity sends back to fetch that day's platforms, and week is shown beside it.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

import java.util.List;

public class MainAppointmentDateListEntity {

    private List<MainAppointmentDateEntity> dateList;

    public List<MainAppointmentDateEntity> getDateList() {
        return dateList;
    }

    public static class MainAppointmentDateEntity {

        private String date;
        private String week;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }
    }
}
