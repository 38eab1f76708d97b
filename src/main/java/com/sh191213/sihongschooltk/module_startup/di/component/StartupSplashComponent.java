/*
 * Activity-scoped Dagger graph for the splash screen. AppComponent supplies the app-wide bindings
 * and StartupSplashModule supplies the view and model, which inject fills into
 * StartupSplashActivity.
 */
package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupSplashModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupSplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StartupSplashModule.class, dependencies = AppComponent.class)
public interface StartupSplashComponent {
    void inject(StartupSplashActivity activity);
}
