/*
 * Base for the mine module's pull-to-refresh list screens. initData wires the recycler view to the
 * adapter a subclass builds, hooks pull-to-refresh to retryLoad and loads once; retryLoad posts an
 * empty JSON body through the subclass's listRequest, replaces the list and picks the empty or
 * content layout. Subclasses supply only the adapter and the endpoint.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public abstract class MineBaseListActivity<T> extends MineBaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    protected BaseQuickAdapter<T, ?> adapter;

    protected abstract BaseQuickAdapter<T, ?> createAdapter();

    protected abstract Observable<BaseResponse<List<T>>> listRequest(MineService service, RequestBody body);

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The adapter must exist before retryLoad runs, since its success callback writes into it.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> retryLoad());
        retryLoad();
    }

    @Override
    protected void retryLoad() {
        // An empty map yields a JSON body with no parameters; each load replaces the whole list
        // rather than appending to it.
        request(listRequest(service(), HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>())), data -> {
            adapter.setList(data);
            showListLayout();
        });
    }

    protected void showListLayout() {
        if (adapter.getData().isEmpty()) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }

    @Override
    public void hideRefresh() {
        // Only a refresh in progress is finished, so a call after the first load, with no pull
        // gesture, leaves the layout untouched.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
