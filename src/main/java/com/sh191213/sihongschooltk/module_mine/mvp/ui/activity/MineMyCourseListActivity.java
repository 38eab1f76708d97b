package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseEntity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 我的课程: the signed-in user's courses; a tap opens the course's catalog.
 */
public class MineMyCourseListActivity extends MineBaseListActivity<MineMyCourseEntity> {

    @Override
    protected BaseQuickAdapter<MineMyCourseEntity, ?> createAdapter() {
        BaseQuickAdapter<MineMyCourseEntity, BaseViewHolder> adapter = new BaseQuickAdapter<MineMyCourseEntity, BaseViewHolder>(R.layout.mine_item_my_course) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MineMyCourseEntity item) {
                holder.setText(R.id.tvMineMyCourseName, item.getName());
                holder.setText(R.id.tvMineMyCourseValidity, item.getValidity());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            MineMyCourseEntity item = adapter.getItem(position);
            startActivity(new Intent(this, MineMyCourseDetailActivity.class)
                    .putExtra("mcId", item.getMcId())
                    .putExtra("coId", item.getCoId()));
        });
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<List<MineMyCourseEntity>>> request(MineService service) {
        return service.mineAppSystemGetMyCourseList("/appsystem/getMyCourseList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }
}
