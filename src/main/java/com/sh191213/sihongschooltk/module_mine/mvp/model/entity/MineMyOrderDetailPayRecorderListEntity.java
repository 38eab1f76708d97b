package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order's pay records.
 */
public class MineMyOrderDetailPayRecorderListEntity implements Serializable {
    private List<PayRecorder> list;

    public List<PayRecorder> getList() {
        return list;
    }

    /**
     * One payment: eMode is the channel (2, 5 Alipay; 1, 4, 6 WeChat), payType the kind (2 deposit, 3 supplement).
     */
    public static class PayRecorder implements Serializable {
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
