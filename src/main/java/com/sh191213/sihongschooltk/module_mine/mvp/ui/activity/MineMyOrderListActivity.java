/*
 * Shows the user's orders as a list built by MineBaseListActivity, which calls createAdapter for
 * the rows and listRequest for the data from /appsystem/getMyOrderList. Tapping a row opens the
 * order detail route for a result, sending the order, its row position and the entry tag
 * "MineMyOrder". When the detail returns, onActivityResult uses the echoed position either to
 * update that row's status in place or to drop the row.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineMyOrderListHolder;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MineMyOrderListActivity extends MineBaseListActivity<MineMyOrderEntity> {
    /**
     * Request code that ties detail results to this list; results carrying any other request code
     * are ignored.
     */
    private static final int REQUEST_ORDER_DETAIL = 100;

    @Override
    protected BaseQuickAdapter<MineMyOrderEntity, ?> createAdapter() {
        BaseQuickAdapter<MineMyOrderEntity, MineMyOrderListHolder> adapter = new BaseQuickAdapter<MineMyOrderEntity, MineMyOrderListHolder>(R.layout.mine_item_my_order_list) {
            @Override
            protected void convert(MineMyOrderListHolder holder, MineMyOrderEntity item) {
                holder.setData(item);
            }
        };
        // The detail has to send this same position back, because onActivityResult finds the row
        // by position alone.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/mine/myOrderDetail")
                .withSerializable("mineMyOrderEntity", adapter.getItem(position))
                .withInt("position", position)
                .withString("fromEntry", "MineMyOrder")
                .navigation(this, REQUEST_ORDER_DETAIL));
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<List<MineMyOrderEntity>>> listRequest(MineService service, RequestBody body) {
        return service.mineAppSystemGetMyOrderList("/appsystem/getMyOrderList", body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 carries a change; any other code, such as the cancel code from a
        // back press, leaves the list untouched.
        if (requestCode != REQUEST_ORDER_DETAIL || resultCode != 200) {
            return;
        }
        // the detail answers 200 with "eStatus" after a cancel, without it after a delete
        int position = data.getIntExtra("position", 0);
        if (data.hasExtra("eStatus")) {
            // Updates the cached entity's status and redraws only that row, without reloading the
            // list.
            adapter.getItem(position).seteStatus(data.getIntExtra("eStatus", 0));
            adapter.notifyItemChanged(position);
        } else {
            adapter.removeAt(position);
            showListLayout();
        }
    }
}
