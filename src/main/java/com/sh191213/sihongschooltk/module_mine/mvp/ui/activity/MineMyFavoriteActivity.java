/*
 * Lists the user's favourite courses from /appsystem/getMyFavoriteList, relying on the shared list
 * base for loading, refresh and the empty state.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyFavoriteEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyFavoriteCourseListHolder;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MineMyFavoriteActivity extends MineBaseListActivity<MineMyFavoriteEntity> {

    @Override
    protected BaseQuickAdapter<MineMyFavoriteEntity, ?> createAdapter() {
        // The adapter is typed with MineMyFavoriteCourseListHolder as its holder, and convert
        // passes the whole entity to its setData to fill the row. No click listener is set, so
        // rows only display data.
        return new BaseQuickAdapter<MineMyFavoriteEntity, MineMyFavoriteCourseListHolder>(R.layout.mine_item_my_favorite_course) {
            @Override
            protected void convert(MineMyFavoriteCourseListHolder holder, MineMyFavoriteEntity item) {
                holder.setData(item);
            }
        };
    }

    @Override
    protected Observable<BaseResponse<List<MineMyFavoriteEntity>>> listRequest(MineService service, RequestBody body) {
        return service.mineAppSystemGetMyFavoriteList("/appsystem/getMyFavoriteList", body);
    }
}
