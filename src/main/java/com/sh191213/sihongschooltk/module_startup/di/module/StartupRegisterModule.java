/*
 * Supplies the register view and model to its Dagger component. The view is the instance passed to
 * the constructor, and the model binding maps the contract interface to StartupRegisterModel as
 * Dagger builds it. Both bindings are activity-scoped, so each component reuses one instance.
 */
package com.sh191213.sihongschooltk.module_startup.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupRegisterContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.StartupRegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StartupRegisterModule {
    private StartupRegisterContract.View view;

    public StartupRegisterModule(StartupRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartupRegisterContract.View provideStartupRegisterView() {
        return view;
    }

    @ActivityScope
    @Provides
    StartupRegisterContract.Model provideStartupRegisterModel(StartupRegisterModel model) {
        return model;
    }
}
