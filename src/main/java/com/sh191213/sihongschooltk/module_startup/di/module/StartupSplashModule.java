/*
 * Supplies the splash view and model to its Dagger component. The view is the instance passed to
 * the constructor, and the model binding maps the contract interface to StartupSplashModel as
 * Dagger builds it. Both bindings are activity-scoped, so each component reuses one instance.
 */
package com.sh191213.sihongschooltk.module_startup.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupSplashContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.StartupSplashModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StartupSplashModule {
    private StartupSplashContract.View view;

    public StartupSplashModule(StartupSplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartupSplashContract.View provideStartupSplashView() {
        return view;
    }

    @ActivityScope
    @Provides
    StartupSplashContract.Model provideStartupSplashModel(StartupSplashModel model) {
        return model;
    }
}
