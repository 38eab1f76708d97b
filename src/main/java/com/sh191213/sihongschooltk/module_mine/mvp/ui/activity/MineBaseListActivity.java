package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A mine list screen (my courses, favourites, addresses): the signed-in user's rows from one
 * request, with pull to refresh and the empty and error layouts (retry loads again).
 */
public abstract class MineBaseListActivity<T> extends SHBaseActivity<IPresenter> {
    private SmartRefreshLayout smartRefreshLayout;
    protected BaseQuickAdapter<T, ?> adapter;

    protected abstract BaseQuickAdapter<T, ?> createAdapter();

    protected abstract Observable<BaseResponse<List<T>>> request(MineService service);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> load());
        load();
    }

    private void load() {
        request(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(MineService.class))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                    hideRefresh();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new InterceptErrorHandleSubscriber<BaseResponse<List<T>>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse<List<T>> response) {
                        if (response.getCode() != 1) {
                            showMessage(response.getMsg());
                            showErrorLayout();
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            adapter.setList(null);
                            showEmptyLayout();
                        } else {
                            adapter.setList(response.getData());
                            showContentLayout();
                        }
                    }
                });
    }

    @Override
    protected void retryLoad() {
        load();
    }

    @Override
    public void hideRefresh() {
        if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
