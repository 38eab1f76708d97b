/*
 * Lists appointment platform entries, each row inflated from main_item_appointment and filled
 * entirely by MainAppointmentHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainAppointmentHolder;

public class MainAppointmentAdapter extends BaseQuickAdapter<MainAppointmentPlatformListEntity.MainAppointmentPlatformEntity, MainAppointmentHolder> {

    public MainAppointmentAdapter() {
        // No list is given here, so rows come from data set later through the base adapter.
        super(R.layout.main_item_appointment);
    }

    @Override
    protected void convert(MainAppointmentHolder holder, MainAppointmentPlatformListEntity.MainAppointmentPlatformEntity item) {
        holder.setData(item);
    }
}
