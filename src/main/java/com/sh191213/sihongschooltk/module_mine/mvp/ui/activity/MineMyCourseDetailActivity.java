/*
 * Hosts the course catalog fragment for the course whose mcId and coId arrive as intent extras.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment.MineMyCourseCatalogFragment;

public class MineMyCourseDetailActivity extends MineBaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_course_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second one. Missing extras become 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flMineMyCourseDetail, MineMyCourseCatalogFragment.newInstance(0,
                            getIntent().getIntExtra("mcId", 0), getIntent().getIntExtra("coId", 0)))
                    .commit();
        }
    }
}
