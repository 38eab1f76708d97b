/*
 * Launcher screen. On start it asks its presenter to run startupJmApp with the jm_id integer
 * resource. When startupJmAppSuccess is called back, it stores the id under jmId, routes to
 * /main/main and finishes. No other path leads off this screen, so without that callback the
 * splash stays shown.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupSplashComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupSplashModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupSplashContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupSplashPresenter;

public class StartupSplashActivity extends SHBaseActivity<StartupSplashPresenter> implements StartupSplashContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartupSplashComponent
                .builder()
                .appComponent(appComponent)
                .startupSplashModule(new StartupSplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id comes from a build resource, so each build carries its own value.
        mPresenter.startupJmApp(getResources().getInteger(R.integer.jm_id));
    }

    @Override
    public void startupJmAppSuccess(int jmId) {
        // Stored before navigating, so it is already saved when the main screen starts.
        SHSPUtil.putInt("jmId", jmId);
        ARouter.getInstance().build("/main/main").navigation(this);
        // Finishing removes the splash from the back stack, so back on the main screen does not
        // return here.
        finish();
    }
}
