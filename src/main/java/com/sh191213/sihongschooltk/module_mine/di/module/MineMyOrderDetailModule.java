/*
 * Supplies the order-detail screen's Dagger graph with its view and its model. The view comes in
 * through the constructor and is returned unchanged; the model is built by Dagger from
 * MineMyOrderDetailModel's injected constructor and shared within the activity scope.
 */
package com.sh191213.sihongschooltk.module_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.MineMyOrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineMyOrderDetailModule {
    private MineMyOrderDetailContract.View view;

    public MineMyOrderDetailModule(MineMyOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineMyOrderDetailContract.View provideMineMyOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineMyOrderDetailContract.Model provideMineMyOrderDetailModel(MineMyOrderDetailModel model) {
        return model;
    }
}
