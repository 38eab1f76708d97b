/*
 * Binds one appointment platform row. Name, address and time are shown as given, and the remaining
 * count is formatted into a label.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainAppointmentPlatformListEntity;

public class MainAppointmentHolder extends BaseViewHolder {

    public MainAppointmentHolder(View view) {
        super(view);
    }

    public void setData(MainAppointmentPlatformListEntity.MainAppointmentPlatformEntity entity) {
        setText(R.id.tvMainAppointmentName, entity.getPlatName());
        setText(R.id.tvMainAppointmentAddress, entity.getPlatAddress());
        setText(R.id.tvMainAppointmentTime, entity.getPlatTime());
        // %s with an int prints its decimal value, so a remainNum of 5 reads 剩余5个名额; 0 gets no
        // special case and reads 剩余0个名额.
        setText(R.id.tvMainAppointmentRemain, String.format("剩余%s个名额", entity.getRemainNum()));
    }
}
