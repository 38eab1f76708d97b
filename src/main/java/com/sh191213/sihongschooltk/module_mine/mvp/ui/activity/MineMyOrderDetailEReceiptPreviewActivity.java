package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyOrderComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailEReceiptEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyOrderPresenter;

import butterknife.BindView;

/**
 * 电子收据: the receipt of the order given as receiptEntryId, from the server.
 */
@Route(path = "/mine/myOrderDetailEReceiptPreview")
public class MineMyOrderDetailEReceiptPreviewActivity extends SHBaseActivity<MineMyOrderPresenter> implements MineMyOrderContract.View {
    @BindView(R.id.tvMineEReceiptTitle)
    TextView tvMineEReceiptTitle;
    @BindView(R.id.tvMineEReceiptAmount)
    TextView tvMineEReceiptAmount;
    @BindView(R.id.tvMineEReceiptNumber)
    TextView tvMineEReceiptNumber;
    @BindView(R.id.tvMineEReceiptDate)
    TextView tvMineEReceiptDate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineMyOrderComponent.builder()
                .appComponent(appComponent)
                .mineMyOrderModule(new MineMyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order_detail_e_receipt_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("电子收据");
        if (mPresenter != null) mPresenter.mineAppSystemGetReceipt(getIntent().getIntExtra("receiptEntryId", 0));
    }

    @Override
    public void mineAppSystemGetReceiptSuccess(MineMyOrderDetailEReceiptEntity data) {
        if (data == null) {
            showMessage("该订单暂未开具电子收据");
            return;
        }
        tvMineEReceiptTitle.setText(data.getTitle());
        tvMineEReceiptAmount.setText(String.format("￥%s", data.getAmount()));
        tvMineEReceiptNumber.setText(data.getReceiptNum());
        tvMineEReceiptDate.setText(data.getCreateTime());
    }
}
