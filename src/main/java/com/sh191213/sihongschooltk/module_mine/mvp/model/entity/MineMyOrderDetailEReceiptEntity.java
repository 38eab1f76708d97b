/*
 * Holds a receipt as the receipt lookup and generate calls return it: title, amount, receipt
 * number and creation time, all kept as strings.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class MineMyOrderDetailEReceiptEntity {
    private String title;
    private String amount;
    private String receiptNum;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getReceiptNum() {
        return receiptNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
