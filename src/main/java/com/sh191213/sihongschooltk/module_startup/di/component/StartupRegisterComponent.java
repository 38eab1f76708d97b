/*
 * Activity-scoped Dagger graph for the register screen. AppComponent supplies the app-wide
 * bindings and StartupRegisterModule supplies the view and model, which inject fills into
 * StartupRegisterActivity.
 */
package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupRegisterModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupRegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StartupRegisterModule.class, dependencies = AppComponent.class)
public interface StartupRegisterComponent {
    void inject(StartupRegisterActivity activity);
}
