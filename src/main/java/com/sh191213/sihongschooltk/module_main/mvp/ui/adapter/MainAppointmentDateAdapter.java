/*
 * Lists appointment date entries, each row inflated from main_item_appointment_date and filled
 * entirely by MainAppointmentDateHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainAppointmentDateHolder;

public class MainAppointmentDateAdapter extends BaseQuickAdapter<MainAppointmentDateListEntity.MainAppointmentDateEntity, MainAppointmentDateHolder> {

    public MainAppointmentDateAdapter() {
        // No list is given here, so dates come from data set later through the base adapter.
        super(R.layout.main_item_appointment_date);
    }

    @Override
    protected void convert(MainAppointmentDateHolder holder, MainAppointmentDateListEntity.MainAppointmentDateEntity item) {
        holder.setData(item);
    }
}
