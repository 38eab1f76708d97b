/*
 * Hosts the main page and, behind a second tab, the mine page fragment. initData wires every list
 * and its click handling, then asks the presenter for the page data. The success callback fills
 * the banner and the lists, and tapping a date requests that date's appointment platforms. Screens
 * that belong to the user open through launchSignedIn, which the fragment also calls.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainPageEntity;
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
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyFavoriteActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderListActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;

@Route(path = "/main/main")
public class MainActivity extends SHBaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.nsvMainPage)
    NestedScrollView nsvMainPage;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.loadingLayout)
    View loadingLayout;

    /**
     * These three adapters are kept as fields because later callbacks fill them. The course, live
     * and free-class adapters are created anew on each successful page load instead.
     */
    private MainExamTargetListAdapter examTargetListAdapter;
    private MainAppointmentDateAdapter appointmentDateAdapter;
    private MainAppointmentAdapter appointmentAdapter;
    /**
     * Created with an empty list so the banner can take it in initData before any data arrives;
     * updateData later replaces its contents.
     */
    private final MainActivityBannerAdapter bannerAdapter = new MainActivityBannerAdapter(new ArrayList<>());

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this lets MainModule provide MainContract.View; the mPresenter used in initData
        // comes from this injection.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter);
        // A four-column grid whose items are the tab indexes 0 to 3. MainPageQuickTabHolder maps
        // each index to its icon and label, and onQuickTabClick maps it to an action, so all three
        // must stay in the same order.
        MainPageQuickTabListAdapter quickTabListAdapter = list(R.id.rvMainPageQuickTab, new GridLayoutManager(this, 4), new MainPageQuickTabListAdapter());
        quickTabListAdapter.setList(Arrays.asList(0, 1, 2, 3));
        quickTabListAdapter.setOnItemClickListener((adapter, view, position) -> onQuickTabClick(position));
        examTargetListAdapter = list(R.id.rvMainExamTarget, horizontal(), new MainExamTargetListAdapter());
        MainExamSubTargetListAdapter examSubTargetListAdapter = list(R.id.rvMainExamSubTarget, new GridLayoutManager(this, 3), new MainExamSubTargetListAdapter());
        // A tap swaps the sub-target grid to the tapped target's sub-types. The sub-target adapter
        // is a local that only this lambda keeps.
        examTargetListAdapter.setOnItemClickListener((adapter, view, position) ->
                examSubTargetListAdapter.setList(examTargetListAdapter.getItem(position).getSubTypeList()));
        appointmentDateAdapter = list(R.id.rvMainAppointmentDate, horizontal(), new MainAppointmentDateAdapter());
        appointmentAdapter = list(R.id.rvMainAppointment, new LinearLayoutManager(this), new MainAppointmentAdapter());
        // Each date tap sends a new request; its reply replaces the whole platform list through
        // mainGetAppointmentPlatformListSuccess.
        appointmentDateAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.mainGetAppointmentPlatformList(appointmentDateAdapter.getItem(position).getDate()));
        // The first page load; retryLoad repeats it after a failure.
        mPresenter.mainGetMainPage();
    }

    /**
     * Finds the RecyclerView by id, configures it with the given layout manager through ArmsUtils,
     * attaches the adapter and returns it with its own type so callers can chain setList. Calling
     * it again on the same id replaces both the adapter and the layout manager.
     */
    private <A extends RecyclerView.Adapter<?>> A list(int id, RecyclerView.LayoutManager layoutManager, A adapter) {
        RecyclerView recyclerView = findViewById(id);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private LinearLayoutManager horizontal() {
        return new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    }

    @Override
    protected void retryLoad() {
        // Switches away from the error layout before asking again; a second failure brings the
        // error layout back through mainGetMainPageFailure.
        showContentLayout();
        mPresenter.mainGetMainPage();
    }

    @OnClick({R.id.tvMainTabMainPage, R.id.tvMainTabMinePage})
    void onTabClick(View view) {
        // Any view other than the mine tab counts as the main tab, and loadingLayout is shown only
        // for it.
        boolean minePage = view.getId() == R.id.tvMainTabMinePage;
        loadingLayout.setVisibility(minePage ? View.GONE : View.VISIBLE);
        // The fragment is looked up by tag, so it is created once, on the first mine-tab tap, and
        // afterwards only shown or hidden. A main-tab tap before that has nothing to hide.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("minePage");
        if (fragment == null) {
            if (minePage) {
                getSupportFragmentManager().beginTransaction().add(R.id.flMainMinePage, new MainMinePageFragment(), "minePage").commit();
            }
        } else if (minePage) {
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * tab must be 0 to 3. Tab 3 scrolls to the free open class list. Tabs 0 to 2 index the course,
     * order and favourite screens, so tab 1, for example, opens MineMyOrderListActivity once the
     * user is signed in.
     */
    private void onQuickTabClick(int tab) {
        if (tab == MainPageQuickTabHolder.TAB_FREE_OPEN_CLASS) {
            nsvMainPage.smoothScrollTo(0, findViewById(R.id.rvMainFreeOpenClass).getTop());
        } else {
            launchSignedIn(new Class<?>[]{MineMyCourseListActivity.class, MineMyOrderListActivity.class, MineMyFavoriteActivity.class}[tab]);
        }
    }

    // the user's own screens: signed out, sign-in comes first
    public void launchSignedIn(Class<?> screen) {
        // Login state is checked at tap time. When signed out, the ARouter route to password login
        // opens and the requested screen is not remembered, so the user has to tap again after
        // signing in.
        if (SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo()) {
            launchActivity(new Intent(this, screen));
        } else {
            ARouter.getInstance().build("/startup/passwordLogin").navigation();
        }
    }

    @Override
    public void mainGetMainPageSuccess(MainPageEntity data) {
        // Replaces the banner images; the three lists below get a fresh adapter on every call, so
        // a repeated success simply rebinds them.
        bannerAdapter.updateData(data.getBannerList());
        list(R.id.rvMainPageCourse, new LinearLayoutManager(this), new MainPageCourseListAdapter()).setList(data.getCourseList());
        list(R.id.rvMainPageLive, new LinearLayoutManager(this), new MainPageLiveListAdapter()).setList(data.getLiveList());
        // FreeOpenClassAdapter takes its data and this activity through its constructor rather
        // than through setList.
        list(R.id.rvMainFreeOpenClass, new LinearLayoutManager(this), new FreeOpenClassAdapter(data.getFreeOpenClassList(), this));
        examTargetListAdapter.setList(data.getExamTargetList());
        // Setting the new dates leaves in place the platform list shown for any date tapped
        // before.
        appointmentDateAdapter.setList(data.getAppointmentDates().getDateList());
    }

    @Override
    public void mainGetMainPageFailure(String msg) {
        // The error layout appears both on a refusal and on a failed request; only a refusal
        // carries a message to show.
        showErrorLayout();
        if (msg != null) {
            showMessage(msg);
        }
    }

    @Override
    public void mainGetAppointmentPlatformListSuccess(MainAppointmentPlatformListEntity data) {
        // The list is replaced, not appended to, so it shows the reply that arrived last, even if
        // the user tapped a different date after that request was sent.
        appointmentAdapter.setList(data.getPlatformList());
    }
}
