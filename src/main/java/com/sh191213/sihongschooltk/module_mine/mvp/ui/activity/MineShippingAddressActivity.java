package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineShippingAddressEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.MineShippingAddressListHolder;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 收货地址: the signed-in user's shipping addresses, the default one tagged.
 */
public class MineShippingAddressActivity extends MineBaseListActivity<MineShippingAddressEntity> {

    @Override
    protected BaseQuickAdapter<MineShippingAddressEntity, ?> createAdapter() {
        return new BaseQuickAdapter<MineShippingAddressEntity, MineShippingAddressListHolder>(R.layout.mine_item_shipping_address) {
            @Override
            protected void convert(@NonNull MineShippingAddressListHolder holder, MineShippingAddressEntity item) {
                holder.setData(item);
            }
        };
    }

    @Override
    protected Observable<BaseResponse<List<MineShippingAddressEntity>>> request(MineService service) {
        return service.mineAppSystemGetShippingAddressList("/appsystem/getShippingAddressList", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>()));
    }
}
