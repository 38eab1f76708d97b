/*
 * Activity-scoped Dagger graph for the password-reset screen. AppComponent supplies the app-wide
 * bindings and StartupResetPasswordModule supplies the view and model, which inject fills into
 * StartupResetPasswordActivity.
 */
package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupResetPasswordModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupResetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StartupResetPasswordModule.class, dependencies = AppComponent.class)
public interface StartupResetPasswordComponent {
    void inject(StartupResetPasswordActivity activity);
}
