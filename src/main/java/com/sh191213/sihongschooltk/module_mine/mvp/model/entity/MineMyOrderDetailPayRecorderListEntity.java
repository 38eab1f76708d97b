/*
 * Wraps the pay-record reply as a list of PayRecorder entries. Each entry has two int codes, eMode
 * and payType, plus a date-time and a money amount kept as strings, all read through getters.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import java.util.List;

public class MineMyOrderDetailPayRecorderListEntity {
    private List<PayRecorder> list;

    public List<PayRecorder> getList() {
        return list;
    }

    public static class PayRecorder {
        private int eMode;
        private int payType;
        private String dateTime;
        private String payMoneyStr;

        public int geteMode() {
            return eMode;
        }

        public int getPayType() {
            return payType;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getPayMoneyStr() {
            return payMoneyStr;
        }
    }
}
