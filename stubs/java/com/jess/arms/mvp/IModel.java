// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
