/*
 * Binds one live lesson row by copying its name, teacher and time text, unchanged, into three
 * TextViews.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;

public class MainPageLiveListHolder extends BaseViewHolder {

    public MainPageLiveListHolder(View view) {
        super(view);
    }

    public void setData(MainLiveEntity entity) {
        setText(R.id.tvMainPageLiveName, entity.getLiveName());
        setText(R.id.tvMainPageLiveTeacher, entity.getTeacherName());
        setText(R.id.tvMainPageLiveTime, entity.getLiveTime());
    }
}
