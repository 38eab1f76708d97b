package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyOrderComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyOrderPresenter;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyOrderDetailPayRecorderHolder;

import butterknife.BindView;

/**
 * 支付记录: an order's payments (extra eId) under the course name, subject and price it is given.
 */
@Route(path = "/mine/myOrderDetailPayRecorder")
public class MineMyOrderDetailPayRecorderActivity extends SHBaseActivity<MineMyOrderPresenter> implements MineMyOrderContract.View {
    @BindView(R.id.tvMineMyOrderPayRecorderCourseName)
    TextView tvMineMyOrderPayRecorderCourseName;
    @BindView(R.id.tvMineMyOrderPayRecorderCourseSubject)
    TextView tvMineMyOrderPayRecorderCourseSubject;
    @BindView(R.id.tvMineMyOrderPayRecorderCoursePrice)
    TextView tvMineMyOrderPayRecorderCoursePrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private final BaseQuickAdapter<MineMyOrderDetailPayRecorderListEntity.PayRecorder, MineMyOrderDetailPayRecorderHolder> adapter = new BaseQuickAdapter<MineMyOrderDetailPayRecorderListEntity.PayRecorder, MineMyOrderDetailPayRecorderHolder>(R.layout.mine_item_my_order_detail_pay_recorder) {
        @Override
        protected void convert(@NonNull MineMyOrderDetailPayRecorderHolder holder, MineMyOrderDetailPayRecorderListEntity.PayRecorder item) {
            holder.setData(item);
        }
    };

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
        return R.layout.mine_activity_my_order_detail_pay_recorder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("支付记录");
        tvMineMyOrderPayRecorderCourseName.setText(getIntent().getStringExtra("courseName"));
        tvMineMyOrderPayRecorderCourseSubject.setText(getIntent().getStringExtra("courseSubject"));
        tvMineMyOrderPayRecorderCoursePrice.setText(getIntent().getStringExtra("coursePrice"));
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (mPresenter != null) mPresenter.mineAppSystemGetPayRecordList(getIntent().getIntExtra("eId", 0));
    }

    @Override
    public void mineAppSystemGetPayRecordListSuccess(MineMyOrderDetailPayRecorderListEntity data) {
        adapter.setList(data == null ? null : data.getList());
    }
}
