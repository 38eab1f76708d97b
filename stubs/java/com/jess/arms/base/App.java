// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
