/*
 * Lists quick tabs whose items are plain Integer values, each handed as is to
 * MainPageQuickTabHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainPageQuickTabHolder;

public class MainPageQuickTabListAdapter extends BaseQuickAdapter<Integer, MainPageQuickTabHolder> {

    public MainPageQuickTabListAdapter() {
        // Starts without data, which is supplied later through the base adapter.
        super(R.layout.main_item_main_page_quick_tab);
    }

    @Override
    protected void convert(MainPageQuickTabHolder helper, Integer item) {
        helper.setData(item);
    }
}
