package com.sh191213.sihongschooltk.module_startup.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupCodeLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupThirdLoginBindActivity;

import dagger.Component;

/**
 * The bind screen sends its code like code sign-in, so it reuses that screen's module.
 */
@ActivityScope
@Component(modules = StartupCodeLoginModule.class, dependencies = AppComponent.class)
public interface StartupThirdLoginBindComponent {
    void inject(StartupThirdLoginBindActivity activity);
}
