package com.sh191213.sihongschooltk.module_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.MineMyOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineMyOrderModule {
    private MineMyOrderContract.View view;

    public MineMyOrderModule(MineMyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineMyOrderContract.View provideMineMyOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineMyOrderContract.Model provideMineMyOrderModel(MineMyOrderModel model) {
        return model;
    }
}
