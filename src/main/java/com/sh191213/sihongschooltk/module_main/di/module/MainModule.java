/*
 * Supplies the main screen's activity-scoped MVP pieces: the view instance handed to the
 * constructor, and MainModel as the model implementation.
 */
package com.sh191213.sihongschooltk.module_main.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_main.mvp.contract.MainContract;
import com.sh191213.sihongschooltk.module_main.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private MainContract.View view;

    /**
     * The view has to come in through here because Dagger cannot construct an activity;
     * MainActivity passes itself.
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
