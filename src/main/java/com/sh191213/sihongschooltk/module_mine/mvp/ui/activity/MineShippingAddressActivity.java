/*
 * Lists the user's shipping addresses on the shared MineBaseListActivity scaffolding. The base
 * asks createAdapter for the row adapter and listRequest for the observable, which posts the
 * base-built body to /appsystem/getShippingAddressList. Rows are drawn by
 * MineShippingAddressListHolder.setData, and no click handling is attached.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineShippingAddressEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineShippingAddressListHolder;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MineShippingAddressActivity extends MineBaseListActivity<MineShippingAddressEntity> {

    @Override
    protected BaseQuickAdapter<MineShippingAddressEntity, ?> createAdapter() {
        return new BaseQuickAdapter<MineShippingAddressEntity, MineShippingAddressListHolder>(R.layout.mine_item_shipping_address) {
            @Override
            protected void convert(MineShippingAddressListHolder holder, MineShippingAddressEntity item) {
                holder.setData(item);
            }
        };
    }

    @Override
    protected Observable<BaseResponse<List<MineShippingAddressEntity>>> listRequest(MineService service, RequestBody body) {
        return service.mineAppSystemGetShippingAddressList("/appsystem/getShippingAddressList", body);
    }
}
