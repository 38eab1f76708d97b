/*
 * Supplies the code-login view and model to its Dagger component. The view is the instance given
 * to the constructor, which StartupCodeLoginActivity passes as itself. The model binding maps the
 * contract interface to StartupCodeLoginModel as Dagger builds it. Both bindings are
 * activity-scoped, so a component holds one instance of each.
 */
package com.sh191213.sihongschooltk.module_startup.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.model.StartupCodeLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StartupCodeLoginModule {
    private StartupCodeLoginContract.View view;

    public StartupCodeLoginModule(StartupCodeLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartupCodeLoginContract.View provideStartupCodeLoginView() {
        return view;
    }

    @ActivityScope
    @Provides
    StartupCodeLoginContract.Model provideStartupCodeLoginModel(StartupCodeLoginModel model) {
        return model;
    }
}
