/*
 * Holds the platforms returned for one appointment date. Each entry carries its name, address and
 * time as text, plus remainNum, which MainAppointmentHolder formats into a remaining-places label.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

import java.util.List;

public class MainAppointmentPlatformListEntity {

    private List<MainAppointmentPlatformEntity> platformList;

    public List<MainAppointmentPlatformEntity> getPlatformList() {
        return platformList;
    }

    public static class MainAppointmentPlatformEntity {

        private String platName;
        private String platAddress;
        private String platTime;
        /**
         * An int, so it reads 0 when never set.
         */
        private int remainNum;

        public String getPlatName() {
            return platName;
        }

        public String getPlatAddress() {
            return platAddress;
        }

        public String getPlatTime() {
            return platTime;
        }

        public int getRemainNum() {
            return remainNum;
        }
    }
}
