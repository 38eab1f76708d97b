package com.sh191213.sihongschooltk.module_main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_main.di.component.DaggerMainComponent;
import com.sh191213.sihongschooltk.module_main.di.module.MainModule;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamTargetEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;
import com.sh191213.sihongschooltk.module_main.mvp.presenter.MainPresenter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.FreeOpenClassAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainActivityBannerAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainAppointmentAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainAppointmentDateAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainExamSubTargetListAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainExamTargetListAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainPageCourseListAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainPageLiveListAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.MainPageQuickTabListAdapter;
import com.sh191213.sihongschooltk.module_main.mvp.ui.fragment.MainMinePageFragment;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainPageQuickTabHolder;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyFavoriteActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderListActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The main screen: the main page (every list from the server, shown signed out too) and the mine
 * page, switched by the bottom tab bar.
 */
@Route(path = "/main/main")
public class MainActivity extends SHBaseActivity<MainPresenter> implements MainContract.View {

    private static final String TAG_MINE_PAGE = "minePage";

    @BindView(R.id.nsvMainPage)
    NestedScrollView nsvMainPage;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvMainPageQuickTab)
    RecyclerView rvMainPageQuickTab;
    @BindView(R.id.rvMainExamTarget)
    RecyclerView rvMainExamTarget;
    @BindView(R.id.rvMainExamSubTarget)
    RecyclerView rvMainExamSubTarget;
    @BindView(R.id.rvMainPageCourse)
    RecyclerView rvMainPageCourse;
    @BindView(R.id.rvMainPageLive)
    RecyclerView rvMainPageLive;
    @BindView(R.id.llMainFreeOpenClass)
    LinearLayout llMainFreeOpenClass;
    @BindView(R.id.rvMainFreeOpenClass)
    RecyclerView rvMainFreeOpenClass;
    @BindView(R.id.rvMainAppointmentDate)
    RecyclerView rvMainAppointmentDate;
    @BindView(R.id.rvMainAppointment)
    RecyclerView rvMainAppointment;
    @BindView(R.id.loadingLayout)
    View loadingLayout;
    @BindView(R.id.tvMainTabMainPage)
    TextView tvMainTabMainPage;
    @BindView(R.id.tvMainTabMinePage)
    TextView tvMainTabMinePage;

    private MainActivityBannerAdapter bannerAdapter;
    private MainPageCourseListAdapter courseListAdapter;
    private MainPageLiveListAdapter liveListAdapter;
    private MainExamTargetListAdapter examTargetListAdapter;
    private MainExamSubTargetListAdapter examSubTargetListAdapter;
    private MainAppointmentDateAdapter appointmentDateAdapter;
    private MainAppointmentAdapter appointmentAdapter;
    private final List<MineMyCourseCatalogSubjectEntity> freeOpenClassList = new ArrayList<>();
    private FreeOpenClassAdapter freeOpenClassAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bannerAdapter = new MainActivityBannerAdapter(new ArrayList<>());
        banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

        MainPageQuickTabListAdapter quickTabListAdapter = list(rvMainPageQuickTab, new GridLayoutManager(this, 4), new MainPageQuickTabListAdapter());
        quickTabListAdapter.setList(Arrays.asList(MainPageQuickTabHolder.TAB_MY_COURSE, MainPageQuickTabHolder.TAB_MY_ORDER,
                MainPageQuickTabHolder.TAB_MY_FAVORITE, MainPageQuickTabHolder.TAB_FREE_OPEN_CLASS));
        quickTabListAdapter.setOnItemClickListener((adapter, view, position) -> onQuickTabClick(quickTabListAdapter.getItem(position)));

        examTargetListAdapter = list(rvMainExamTarget, horizontal(), new MainExamTargetListAdapter());
        examSubTargetListAdapter = list(rvMainExamSubTarget, new GridLayoutManager(this, 3), new MainExamSubTargetListAdapter());
        examTargetListAdapter.setOnItemClickListener((adapter, view, position) ->
                examSubTargetListAdapter.setList(examTargetListAdapter.getItem(position).getSubTypeList()));

        courseListAdapter = list(rvMainPageCourse, new LinearLayoutManager(this), new MainPageCourseListAdapter());
        liveListAdapter = list(rvMainPageLive, new LinearLayoutManager(this), new MainPageLiveListAdapter());
        freeOpenClassAdapter = list(rvMainFreeOpenClass, new LinearLayoutManager(this), new FreeOpenClassAdapter(freeOpenClassList, this));

        appointmentDateAdapter = list(rvMainAppointmentDate, horizontal(), new MainAppointmentDateAdapter());
        appointmentAdapter = list(rvMainAppointment, new LinearLayoutManager(this), new MainAppointmentAdapter());
        appointmentDateAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.mainGetAppointmentPlatformList(appointmentDateAdapter.getItem(position).getDate()));

        switchTab(false);
        mPresenter.mainGetMainPageData();
    }

    private <A extends RecyclerView.Adapter<?>> A list(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, A adapter) {
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private LinearLayoutManager horizontal() {
        return new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    }

    @Override
    protected void retryLoad() {
        showContentLayout();
        mPresenter.mainGetMainPageData();
    }

    @OnClick({R.id.tvMainTabMainPage, R.id.tvMainTabMinePage})
    void onTabClick(View view) {
        switchTab(view.getId() == R.id.tvMainTabMinePage);
    }

    /**
     * The mine page fragment is added on its first show, then shown and hidden.
     */
    private void switchTab(boolean minePage) {
        tvMainTabMainPage.setSelected(!minePage);
        tvMainTabMinePage.setSelected(minePage);
        loadingLayout.setVisibility(minePage ? View.GONE : View.VISIBLE);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_MINE_PAGE);
        if (minePage) {
            if (fragment == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.flMainMinePage, new MainMinePageFragment(), TAG_MINE_PAGE).commit();
            } else {
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
            }
        } else if (fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }

    private void onQuickTabClick(int tab) {
        if (tab == MainPageQuickTabHolder.TAB_FREE_OPEN_CLASS) {
            nsvMainPage.smoothScrollTo(0, llMainFreeOpenClass.getTop());
            return;
        }
        // The other tabs are the user's own data.
        if (!SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo()) {
            ARouter.getInstance().build("/startup/passwordLogin").navigation();
            return;
        }
        switch (tab) {
            case MainPageQuickTabHolder.TAB_MY_COURSE:
                launchActivity(new Intent(this, MineMyCourseListActivity.class));
                break;
            case MainPageQuickTabHolder.TAB_MY_ORDER:
                launchActivity(new Intent(this, MineMyOrderListActivity.class));
                break;
            case MainPageQuickTabHolder.TAB_MY_FAVORITE:
                launchActivity(new Intent(this, MineMyFavoriteActivity.class));
                break;
        }
    }

    @Override
    public void mainGetBannerListSuccess(List<MainActivityBannerEntity> data) {
        bannerAdapter.updateData(data);
    }

    @Override
    public void mainGetRecommendCourseListSuccess(List<MainCourseEntity> data) {
        courseListAdapter.setList(data);
    }

    @Override
    public void mainGetLiveListSuccess(List<MainLiveEntity> data) {
        liveListAdapter.setList(data);
    }

    @Override
    public void mainGetFreeOpenClassListSuccess(List<MineMyCourseCatalogSubjectEntity> data) {
        freeOpenClassList.clear();
        freeOpenClassList.addAll(data);
        freeOpenClassAdapter.notifyDataSetChanged();
    }

    @Override
    public void mainGetExamTargetListSuccess(List<MainExamTargetEntity> data) {
        examTargetListAdapter.setList(data);
    }

    @Override
    public void mainGetAppointmentDateListSuccess(MainAppointmentDateListEntity data) {
        appointmentDateAdapter.setList(data.getDateList());
    }

    @Override
    public void mainGetMainPageFailure(String msg) {
        showErrorLayout();
        if (msg != null) {
            showMessage(msg);
        }
    }

    @Override
    public void mainGetAppointmentPlatformListSuccess(MainAppointmentPlatformListEntity data) {
        appointmentAdapter.setList(data.getPlatformList());
    }

    @Override
    public void mainGetAppointmentPlatformListFailure(String msg) {
        showMessage(msg);
    }
}
