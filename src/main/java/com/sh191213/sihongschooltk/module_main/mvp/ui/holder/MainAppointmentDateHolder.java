/*
 * Binds one appointment date row by copying its date and week text into two TextViews;
 * MainActivity sends the same date text when the row is tapped.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentDateListEntity;

public class MainAppointmentDateHolder extends BaseViewHolder {

    public MainAppointmentDateHolder(View view) {
        super(view);
    }

    public void setData(MainAppointmentDateListEntity.MainAppointmentDateEntity entity) {
        setText(R.id.tvMainAppointmentDate, entity.getDate());
        setText(R.id.tvMainAppointmentWeek, entity.getWeek());
    }
}
