/*
 * Lists course entities on the main page, with each row inflated from main_item_main_page_course
 * and bound by MainPageCourseListHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainPageCourseListHolder;

public class MainPageCourseListAdapter extends BaseQuickAdapter<MainCourseEntity, MainPageCourseListHolder> {

    /**
     * Starts without data, which is supplied later through the base adapter.
     */
    public MainPageCourseListAdapter() {
        super(R.layout.main_item_main_page_course);
    }

    @Override
    protected void convert(MainPageCourseListHolder helper, MainCourseEntity item) {
        helper.setData(item);
    }
}
