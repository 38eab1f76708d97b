/*
 * Fills one payment-record row of an order detail: a payment-method icon and label, a payment-kind
 * label, the date and the amount. setData passes the record's eMode to checkPayType and its
 * payType to checkPayName. It then writes the date and the amount with a yuan sign in front.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity;

public class MineMyOrderDetailPayRecorderHolder extends BaseViewHolder {
    private Context context;
    private ImageView ivMineMyOrderDetailPayRecorderType;
    private TextView tvMineMyOrerDetailPayRecorderPayType;
    private TextView tvMineMyOrerDetailPayRecorderPayName;
    private TextView tvMineMyOrerDetailPayRecorderPayDate;
    private TextView tvMineMyOrerDetailPayRecorderPayPrice;

    /**
     * Child views are looked up once here and reused by every setData call.
     */
    public MineMyOrderDetailPayRecorderHolder(View view) {
        super(view);
        context = view.getContext();
        initItemView();
    }

    private void initItemView() {
        ivMineMyOrderDetailPayRecorderType = getView(R.id.ivMineMyOrderDetailPayRecorderType);

        tvMineMyOrerDetailPayRecorderPayType = getView(R.id.tvMineMyOrerDetailPayRecorderPayType);

        tvMineMyOrerDetailPayRecorderPayName = getView(R.id.tvMineMyOrerDetailPayRecorderPayName);

        tvMineMyOrerDetailPayRecorderPayDate = getView(R.id.tvMineMyOrerDetailPayRecorderPayDate);

        tvMineMyOrerDetailPayRecorderPayPrice = getView(R.id.tvMineMyOrerDetailPayRecorderPayPrice);
    }

    public void setData(MineMyOrderDetailPayRecorderListEntity.PayRecorder payRecorder) {

        checkPayType(payRecorder.geteMode());

        checkPayName(payRecorder.getPayType());

        tvMineMyOrerDetailPayRecorderPayDate.setText(payRecorder.getDateTime());

        // The amount string comes preformatted from getPayMoneyStr, and only the yuan sign is
        // added, so "12.50" becomes "￥12.50".
        tvMineMyOrerDetailPayRecorderPayPrice.setText(String.format("￥%s", payRecorder.getPayMoneyStr()));
    }

    /**
     * 根据支付的方式来设置显示文字
     */
    private void checkPayName(int payType) {
        // Only payType 2 and 3 write text: 2 gives the deposit label and 3 the supplementary-fee
        // label. Other values write nothing.
        switch (payType) {
            case 2:
                tvMineMyOrerDetailPayRecorderPayName.setText("定金支付");
                break;
            case 3:
                tvMineMyOrerDetailPayRecorderPayName.setText("补费支付");
                break;
        }
    }

    /**
     * 根据支付方式的不同来选择展示图标和文字
     */
    private void checkPayType(int eMode) {
        // Modes are grouped by icon. Modes 2 and 5 show the Alipay icon and label, and 1, 4 and 6
        // show the WeChat Pay ones. Any other mode writes nothing.
        switch (eMode) {
            case 2:
                ivMineMyOrderDetailPayRecorderType.setImageResource(R.mipmap.mine_my_order_detail_pay_recorder_alipay);
                tvMineMyOrerDetailPayRecorderPayType.setText("支付宝支付");
                break;
            case 1:
            case 4:
            case 6:
                ivMineMyOrderDetailPayRecorderType.setImageResource(R.mipmap.mine_my_order_detail_pay_recorder_wepay);
                tvMineMyOrerDetailPayRecorderPayType.setText("微信支付");
                break;
            case 5:
                ivMineMyOrderDetailPayRecorderType.setImageResource(R.mipmap.mine_my_order_detail_pay_recorder_alipay);
                tvMineMyOrerDetailPayRecorderPayType.setText("支付宝支付");
                break;
        }
    }
}
