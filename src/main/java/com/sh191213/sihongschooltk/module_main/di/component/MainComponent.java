/*
 * Dagger component that builds MainActivity's dependencies from MainModule plus the bindings
 * AppComponent exposes, one set per activity scope; inject fills the @Inject members of the given
 * activity.
 */
package com.sh191213.sihongschooltk.module_main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_main.di.module.MainModule;
import com.sh191213.sihongschooltk.module_main.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
