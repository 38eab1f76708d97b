/*
 * Activity-scoped Dagger graph that takes app-wide bindings from AppComponent and the view and
 * model from StartupCodeLoginModule. It injects both StartupCodeLoginActivity and
 * StartupThirdLoginBindActivity, so both are built against the code-login contract.
 */
package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupCodeLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupCodeLoginActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupThirdLoginBindActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StartupCodeLoginModule.class, dependencies = AppComponent.class)
public interface StartupCodeLoginComponent {
    void inject(StartupCodeLoginActivity activity);

    void inject(StartupThirdLoginBindActivity activity);
}
