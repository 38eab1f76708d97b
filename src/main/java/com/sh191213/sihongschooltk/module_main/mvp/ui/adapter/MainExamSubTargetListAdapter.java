/*
 * Lists exam sub-types as plain text rows showing only each entity's name.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainExamSubTypeEntity;

public class MainExamSubTargetListAdapter extends BaseQuickAdapter<MainExamSubTypeEntity, BaseViewHolder> {

    public MainExamSubTargetListAdapter() {
        // Uses the same row layout as MainExamTargetListAdapter, so both lists look alike and
        // differ only in entity type.
        super(R.layout.main_item_exam_target);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainExamSubTypeEntity item) {
        ((TextView) helper.getView(R.id.tvMainExamTargetItem)).setText(item.getName());
    }
}
