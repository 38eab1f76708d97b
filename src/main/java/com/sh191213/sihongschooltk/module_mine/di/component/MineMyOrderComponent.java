package com.sh191213.sihongschooltk.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderModule;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailEReceiptGenerateActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailEReceiptPreviewActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailPayRecorderActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderListActivity;

import dagger.Component;

/**
 * One component for the order screens around the detail: the list, pay records and e-receipts.
 */
@ActivityScope
@Component(modules = MineMyOrderModule.class, dependencies = AppComponent.class)
public interface MineMyOrderComponent {
    void inject(MineMyOrderListActivity activity);

    void inject(MineMyOrderDetailPayRecorderActivity activity);

    void inject(MineMyOrderDetailEReceiptPreviewActivity activity);

    void inject(MineMyOrderDetailEReceiptGenerateActivity activity);
}
