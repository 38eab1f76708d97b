package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;

/**
 * One quick tab of the main page; the value is the tab's index.
 */
public class MainPageQuickTabHolder extends BaseViewHolder {

    public static final int TAB_MY_COURSE = 0;
    public static final int TAB_MY_ORDER = 1;
    public static final int TAB_MY_FAVORITE = 2;
    public static final int TAB_FREE_OPEN_CLASS = 3;

    public MainPageQuickTabHolder(View view) {
        super(view);
    }

    public void setData(Integer tab) {
        switch (tab) {
            case TAB_MY_COURSE:
                show(R.mipmap.main_quick_tab_my_course, "我的课程");
                break;
            case TAB_MY_ORDER:
                show(R.mipmap.main_quick_tab_my_order, "我的订单");
                break;
            case TAB_MY_FAVORITE:
                show(R.mipmap.main_quick_tab_my_favorite, "我的收藏");
                break;
            case TAB_FREE_OPEN_CLASS:
                show(R.mipmap.main_quick_tab_free_open_class, "免费公开课");
                break;
        }
    }

    private void show(int icon, String label) {
        setImageResource(R.id.ivMainPageQuickTab, icon);
        setText(R.id.tvMainPageQuickTab, label);
    }
}
