/*
 * Supplies the password-login view and model to its Dagger component. The view is whatever
 * instance is passed to the constructor, and the model binding maps the contract interface to
 * StartupPasswordLoginModel as Dagger builds it. Both bindings are activity-scoped, so a single
 * component hands out one instance of each.
 */
package com.sh191213.sihongschooltk.module_startup.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupPasswordLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.StartupPasswordLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StartupPasswordLoginModule {
    private StartupPasswordLoginContract.View view;

    public StartupPasswordLoginModule(StartupPasswordLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartupPasswordLoginContract.View provideStartupPasswordLoginView() {
        return view;
    }

    @ActivityScope
    @Provides
    StartupPasswordLoginContract.Model provideStartupPasswordLoginModel(StartupPasswordLoginModel model) {
        return model;
    }
}
