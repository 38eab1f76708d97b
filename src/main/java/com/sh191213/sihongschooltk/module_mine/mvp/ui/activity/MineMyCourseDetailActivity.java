package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment.MineMyCourseCatalogFragment;

/**
 * 课程详情: hosts the catalog of the course given by the extras mcId and coId.
 */
public class MineMyCourseDetailActivity extends SHBaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_course_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flMineMyCourseDetail, MineMyCourseCatalogFragment.newInstance(0,
                            getIntent().getIntExtra("mcId", 0), getIntent().getIntExtra("coId", 0)))
                    .commit();
        }
    }
}
