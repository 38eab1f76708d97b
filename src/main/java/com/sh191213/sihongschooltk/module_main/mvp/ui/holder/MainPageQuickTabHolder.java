/*
 * Binds one quick tab by its index, picking the icon and label from two parallel arrays.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;

// the value is the tab's index
public class MainPageQuickTabHolder extends BaseViewHolder {

    /**
     * Index of the free open class tab, which MainActivity scrolls to instead of opening a screen;
     * indexes 0 to 2 are course, order and favourite.
     */
    public static final int TAB_FREE_OPEN_CLASS = 3;
    /**
     * ICONS and LABELS must keep the same order as the screen array in MainActivity, since one
     * index selects from all three; tab must be 0 to 3.
     */
    private static final int[] ICONS = {R.mipmap.main_quick_tab_my_course, R.mipmap.main_quick_tab_my_order,
            R.mipmap.main_quick_tab_my_favorite, R.mipmap.main_quick_tab_free_open_class};
    private static final String[] LABELS = {"我的课程", "我的订单", "我的收藏", "免费公开课"};

    public MainPageQuickTabHolder(View view) {
        super(view);
    }

    public void setData(Integer tab) {
        setImageResource(R.id.ivMainPageQuickTab, ICONS[tab]);
        setText(R.id.tvMainPageQuickTab, LABELS[tab]);
    }
}
