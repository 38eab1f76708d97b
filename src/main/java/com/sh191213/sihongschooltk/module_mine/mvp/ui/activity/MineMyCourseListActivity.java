/*
 * Lists the user's courses from /appsystem/getMyCourseList, one row per course with its name and
 * validity text. Tapping a row opens MineMyCourseDetailActivity with that course's mcId and coId
 * as extras, the same keys the detail screen reads.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MineMyCourseListActivity extends MineBaseListActivity<MineMyCourseEntity> {

    @Override
    protected BaseQuickAdapter<MineMyCourseEntity, ?> createAdapter() {
        BaseQuickAdapter<MineMyCourseEntity, BaseViewHolder> adapter = new BaseQuickAdapter<MineMyCourseEntity, BaseViewHolder>(R.layout.mine_item_my_course) {
            @Override
            protected void convert(BaseViewHolder holder, MineMyCourseEntity item) {
                // Both texts are set straight from the entity without any formatting.
                holder.setText(R.id.tvMineMyCourseName, item.getName());
                holder.setText(R.id.tvMineMyCourseValidity, item.getValidity());
            }
        };
        // Looks the item up by position at click time, so after a refresh it reads the current
        // list; a tap on row 2 sends that row's mcId and coId.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, MineMyCourseDetailActivity.class)
                .putExtra("mcId", adapter.getItem(position).getMcId())
                .putExtra("coId", adapter.getItem(position).getCoId())));
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<List<MineMyCourseEntity>>> listRequest(MineService service, RequestBody body) {
        return service.mineAppSystemGetMyCourseList("/appsystem/getMyCourseList", body);
    }
}
