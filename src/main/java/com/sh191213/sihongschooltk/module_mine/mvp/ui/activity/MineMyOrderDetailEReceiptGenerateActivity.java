/*
 * Collects a receipt title and asks the server to generate a receipt for the order passed in the
 * receiptEntryId extra. On success it opens the preview route with the same id and closes itself;
 * on failure the base request helper shows the message and the error layout.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

@Route(path = "/mine/myOrderDetailEReceiptGenerate")
public class MineMyOrderDetailEReceiptGenerateActivity extends MineBaseActivity {
    @BindView(R.id.etMineEReceiptTitle)
    EditText etMineEReceiptTitle;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order_detail_e_receipt_generate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tvMineEReceiptGenerate)
    void onGenerateClick(View view) {
        // Drops a second tap that comes too quickly, so one press sends one request.
        if (SingleClickUtil.isFastDoubleClick(view)) {
            return;
        }
        String title = etMineEReceiptTitle.getText().toString().trim();
        // A blank or all-space title stops here with a prompt and sends no request.
        if (title.isEmpty()) {
            showMessage("请输入收据抬头");
            return;
        }
        int receiptEntryId = getIntent().getIntExtra("receiptEntryId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("eId", receiptEntryId);
        params.put("title", title);
        request(service().mineAppSystemGenerateReceipt("/appsystem/generateReceipt", HttpBodyUtils.getRequestBodyJsonNoToken(params)), data -> {
            ARouter.getInstance().build("/mine/myOrderDetailEReceiptPreview").withInt("receiptEntryId", receiptEntryId).navigation();
            // Closing after navigation means going back from the preview skips this form.
            killMyself();
        });
    }
}
