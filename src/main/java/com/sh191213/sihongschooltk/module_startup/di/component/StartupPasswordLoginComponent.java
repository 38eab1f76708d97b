/*
 * Activity-scoped Dagger graph for the password-login screen. AppComponent supplies the app-wide
 * bindings, StartupPasswordLoginModule supplies the view and model, and inject fills them into
 * StartupPasswordLoginActivity.
 */
package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupPasswordLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupPasswordLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StartupPasswordLoginModule.class, dependencies = AppComponent.class)
public interface StartupPasswordLoginComponent {
    void inject(StartupPasswordLoginActivity activity);
}
