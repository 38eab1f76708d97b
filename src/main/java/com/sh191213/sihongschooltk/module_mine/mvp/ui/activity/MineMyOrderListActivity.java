package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyOrderComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyOrderPresenter;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyOrderListHolder;

import java.util.List;

import butterknife.BindView;

/**
 * 我的订单: the signed-in user's orders. A row opens the order detail for a result: 200 with
 * "eStatus" updates that row's status (cancel), 200 without it drops the row (delete).
 */
public class MineMyOrderListActivity extends SHBaseActivity<MineMyOrderPresenter> implements MineMyOrderContract.View {
    private static final int REQUEST_ORDER_DETAIL = 100;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private final BaseQuickAdapter<MineMyOrderEntity, MineMyOrderListHolder> adapter = new BaseQuickAdapter<MineMyOrderEntity, MineMyOrderListHolder>(R.layout.mine_item_my_order_list) {
        @Override
        protected void convert(@NonNull MineMyOrderListHolder holder, MineMyOrderEntity item) {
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
        return R.layout.mine_activity_my_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的订单");
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/mine/myOrderDetail")
                .withSerializable("mineMyOrderEntity", adapter.getItem(position))
                .withInt("position", position)
                .withString("fromEntry", "MineMyOrder")
                .navigation(this, REQUEST_ORDER_DETAIL));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> retryLoad());
        retryLoad();
    }

    @Override
    protected void retryLoad() {
        if (mPresenter != null) mPresenter.mineAppSystemGetMyOrderList();
    }

    @Override
    public void mineAppSystemGetMyOrderListSuccess(List<MineMyOrderEntity> data) {
        adapter.setList(data);
        showListLayout();
    }

    @Override
    public void hideRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ORDER_DETAIL || resultCode != 200 || data == null) return;
        int position = data.getIntExtra("position", -1);
        if (position < 0 || position >= adapter.getData().size()) return;
        if (data.hasExtra("eStatus")) {
            adapter.getItem(position).seteStatus(data.getIntExtra("eStatus", 0));
            adapter.notifyItemChanged(position);
        } else {
            adapter.removeAt(position);
            showListLayout();
        }
    }

    private void showListLayout() {
        if (adapter.getData().isEmpty()) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }
}
