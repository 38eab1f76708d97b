/*
 * Supplies the password-reset view and model to its Dagger component. The view is whatever
 * instance is passed to the constructor, and the model binding maps the contract interface to
 * StartupResetPasswordModel as Dagger builds it. Both bindings are activity-scoped, so a single
 * component hands out one instance of each.
 */
package com.sh191213.sihongschooltk.module_startup.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.StartupResetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StartupResetPasswordModule {
    private StartupResetPasswordContract.View view;

    public StartupResetPasswordModule(StartupResetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartupResetPasswordContract.View provideStartupResetPasswordView() {
        return view;
    }

    @ActivityScope
    @Provides
    StartupResetPasswordContract.Model provideStartupResetPasswordModel(StartupResetPasswordModel model) {
        return model;
    }
}
