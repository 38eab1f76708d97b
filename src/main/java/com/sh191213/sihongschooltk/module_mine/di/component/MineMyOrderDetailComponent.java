/*
 * Dagger component for the order detail activity, one per activity scope. It is built from
 * MineMyOrderDetailModule plus the bindings AppComponent exposes, and inject fills that activity's
 * @Inject members.
 */
package com.sh191213.sihongschooltk.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderDetailModule;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MineMyOrderDetailModule.class, dependencies = AppComponent.class)
public interface MineMyOrderDetailComponent {
    void inject(MineMyOrderDetailActivity activity);
}
