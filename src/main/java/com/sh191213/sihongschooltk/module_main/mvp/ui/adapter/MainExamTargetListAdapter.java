/*
 * Lists exam targets as plain text rows showing only each entity's name.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamTargetEntity;

public class MainExamTargetListAdapter extends BaseQuickAdapter<MainExamTargetEntity, BaseViewHolder> {

    public MainExamTargetListAdapter() {
        // Shares main_item_exam_target with the sub-type list.
        super(R.layout.main_item_exam_target);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainExamTargetEntity item) {
        ((TextView) helper.getView(R.id.tvMainExamTargetItem)).setText(item.getName());
    }
}
