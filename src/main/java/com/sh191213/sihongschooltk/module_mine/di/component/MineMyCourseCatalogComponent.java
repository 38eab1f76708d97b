/*
 * Dagger component for the course catalogue fragment, one per fragment scope. It combines
 * MineMyCourseCatalogModule with the bindings AppComponent exposes, and inject fills the
 * fragment's @Inject members.
 */
package com.sh191213.sihongschooltk.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyCourseCatalogModule;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment.MineMyCourseCatalogFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MineMyCourseCatalogModule.class, dependencies = AppComponent.class)
public interface MineMyCourseCatalogComponent {
    void inject(MineMyCourseCatalogFragment fragment);
}
