/*
 * Shows one electronic receipt. The receipt entry id comes from the int extra "receiptEntryId" (0
 * if absent) and is posted as "eId" to /appsystem/getReceipt through the inherited request helper.
 * Its callback then writes the title, amount, receipt number and creation time into the layout.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineRequests;

@Route(path = "/mine/myOrderDetailEReceiptPreview")
public class MineMyOrderDetailEReceiptPreviewActivity extends MineBaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order_detail_e_receipt_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        request(service().mineAppSystemGetReceipt("/appsystem/getReceipt", MineRequests.body("eId", getIntent().getIntExtra("receiptEntryId", 0))), data -> {
            setText(R.id.tvMineEReceiptTitle, data.getTitle());
            // The amount is prefixed with the yuan sign, so an amount of 12.5 shows as ￥12.5.
            setText(R.id.tvMineEReceiptAmount, String.format("￥%s", data.getAmount()));
            setText(R.id.tvMineEReceiptNumber, data.getReceiptNum());
            setText(R.id.tvMineEReceiptDate, data.getCreateTime());
        });
    }
}
