package com.sh191213.sihongschooltk.module_startup.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupPasswordLoginContract;

import javax.inject.Inject;

// The sign-in itself goes through UserStatusManager.studentLogin, so the login is saved and broadcast.
@ActivityScope
public class StartupPasswordLoginPresenter extends BasePresenter<StartupPasswordLoginContract.Model, StartupPasswordLoginContract.View> {

    @Inject
    public StartupPasswordLoginPresenter(StartupPasswordLoginContract.Model model, StartupPasswordLoginContract.View rootView) {
        super(model, rootView);
    }
}
