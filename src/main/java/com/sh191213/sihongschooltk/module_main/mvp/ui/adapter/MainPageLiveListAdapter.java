/*
 * Lists live entities on the main page, with each row inflated from main_item_main_page_live and
 * bound by MainPageLiveListHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainLiveEntity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainPageLiveListHolder;

public class MainPageLiveListAdapter extends BaseQuickAdapter<MainLiveEntity, MainPageLiveListHolder> {

    /**
     * Starts without data, which is supplied later through the base adapter.
     */
    public MainPageLiveListAdapter() {
        super(R.layout.main_item_main_page_live);
    }

    @Override
    protected void convert(MainPageLiveListHolder helper, MainLiveEntity item) {
        helper.setData(item);
    }
}
