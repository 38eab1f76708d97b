/*
 * Lists the payment records of one order. The course name, subject and price come from string
 * extras and are shown unchanged. The order id comes from the int extra "eId" (0 if absent) and is
 * posted to /appsystem/getPayRecordList. The RecyclerView gets a linear layout and its adapter
 * before the request starts, so the callback only has to hand the returned list to the adapter.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailPayRecorderListEntity.PayRecorder;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineRequests;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyOrderDetailPayRecorderHolder;

import butterknife.BindView;

@Route(path = "/mine/myOrderDetailPayRecorder")
public class MineMyOrderDetailPayRecorderActivity extends MineBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Row adapter created with the activity. Each PayRecorder is drawn by
     * MineMyOrderDetailPayRecorderHolder.setData, so the row layout logic lives in the holder.
     */
    private final BaseQuickAdapter<PayRecorder, MineMyOrderDetailPayRecorderHolder> adapter = new BaseQuickAdapter<PayRecorder, MineMyOrderDetailPayRecorderHolder>(R.layout.mine_item_my_order_detail_pay_recorder) {
        @Override
        protected void convert(MineMyOrderDetailPayRecorderHolder holder, PayRecorder item) {
            holder.setData(item);
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order_detail_pay_recorder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setText(R.id.tvMineMyOrderPayRecorderCourseName, getIntent().getStringExtra("courseName"));
        setText(R.id.tvMineMyOrderPayRecorderCourseSubject, getIntent().getStringExtra("courseSubject"));
        setText(R.id.tvMineMyOrderPayRecorderCoursePrice, getIntent().getStringExtra("coursePrice"));
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // setList replaces whatever rows the adapter held with the list from the server.
        request(service().mineAppSystemGetPayRecordList("/appsystem/getPayRecordList", MineRequests.body("eId", getIntent().getIntExtra("eId", 0))),
                data -> adapter.setList(data.getList()));
    }
}
