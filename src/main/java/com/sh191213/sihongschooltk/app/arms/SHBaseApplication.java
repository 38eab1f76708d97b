package com.sh191213.sihongschooltk.app.arms;

import com.jess.arms.base.BaseApplication;
import com.sh191213.sihongschooltk.app.di.component.DaggerSHBaseComponent;
import com.sh191213.sihongschooltk.app.di.component.SHBaseComponent;

/**
 * The manifest's application. Builds the app-wide SHBaseComponent before the framework runs the
 * configured lifecycles, so every later caller finds it.
 */
public class SHBaseApplication extends BaseApplication {
    private SHBaseComponent shBaseComponent;

    @Override
    public void onCreate() {
        shBaseComponent = DaggerSHBaseComponent.create();
        shBaseComponent.inject(this);
        super.onCreate();
    }

    public SHBaseComponent getSHBaseComponent() {
        return shBaseComponent;
    }
}
