package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyOrderComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyOrderPresenter;

import butterknife.BindView;

/**
 * 开具电子收据: the user types the receipt title for the order given as receiptEntryId; once the
 * server has made the receipt the preview opens and this screen closes.
 */
@Route(path = "/mine/myOrderDetailEReceiptGenerate")
public class MineMyOrderDetailEReceiptGenerateActivity extends SHBaseActivity<MineMyOrderPresenter> implements MineMyOrderContract.View {
    @BindView(R.id.etMineEReceiptTitle)
    EditText etMineEReceiptTitle;
    @BindView(R.id.tvMineEReceiptGenerate)
    TextView tvMineEReceiptGenerate;

    private int receiptEntryId;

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
        return R.layout.mine_activity_my_order_detail_e_receipt_generate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("开具电子收据");
        receiptEntryId = getIntent().getIntExtra("receiptEntryId", 0);
        tvMineEReceiptGenerate.setOnClickListener(v -> {
            if (SingleClickUtil.isFastDoubleClick(v)) return;
            String title = etMineEReceiptTitle.getText().toString().trim();
            if (title.isEmpty()) {
                showMessage("请输入收据抬头");
            } else if (mPresenter != null) {
                mPresenter.mineAppSystemGenerateReceipt(receiptEntryId, title);
            }
        });
    }

    @Override
    public void mineAppSystemGenerateReceiptSuccess() {
        ARouter.getInstance().build("/mine/myOrderDetailEReceiptPreview")
                .withInt("receiptEntryId", receiptEntryId)
                .navigation();
        killMyself();
    }
}
