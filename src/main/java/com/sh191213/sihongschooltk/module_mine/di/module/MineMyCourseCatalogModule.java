/*
 * Supplies the course-catalog screen's Dagger graph with its view and its model. The view is
 * handed in through the constructor and returned as is; the model instance is built by Dagger
 * through MineMyCourseCatalogModel's injected constructor and kept once per fragment scope.
 */
package com.sh191213.sihongschooltk.module_mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyCourseCatalogContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.MineMyCourseCatalogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineMyCourseCatalogModule {
    private MineMyCourseCatalogContract.View view;

    public MineMyCourseCatalogModule(MineMyCourseCatalogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MineMyCourseCatalogContract.View provideMineMyCourseCatalogView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MineMyCourseCatalogContract.Model provideMineMyCourseCatalogModel(MineMyCourseCatalogModel model) {
        return model;
    }
}
