package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyFavoriteEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyFavoriteCourseListHolder;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 我的收藏: the signed-in user's favourite courses.
 */
public class MineMyFavoriteActivity extends MineBaseListActivity<MineMyFavoriteEntity> {

    @Override
    protected BaseQuickAdapter<MineMyFavoriteEntity, ?> createAdapter() {
        return new BaseQuickAdapter<MineMyFavoriteEntity, MineMyFavoriteCourseListHolder>(R.layout.mine_item_my_favorite_course) {
            @Override
            protected void convert(@NonNull MineMyFavoriteCourseListHolder holder, MineMyFavoriteEntity item) {
                holder.setData(item);
            }
        };
    }

    @Override
    protected Observable<BaseResponse<List<MineMyFavoriteEntity>>> request(MineService service) {
        return service.mineAppSystemGetMyFavoriteList("/appsystem/getMyFavoriteList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }
}
