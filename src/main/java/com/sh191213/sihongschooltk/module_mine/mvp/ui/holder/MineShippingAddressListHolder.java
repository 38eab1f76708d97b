/*
 * Shows one saved shipping address in a list row: receiver name, masked phone, a default marker
 * and the joined address.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineShippingAddressEntity;

public class MineShippingAddressListHolder extends BaseViewHolder {
    private TextView tvMineShippingAddressListName;
    private TextView tvMineShippingAddressListPhone;
    private TextView tvMineShippingAddressListDefault;
    private TextView tvMineShippingAddressList;

    public MineShippingAddressListHolder(View view) {
        super(view);
        initItemView();
    }

    private void initItemView() {
        tvMineShippingAddressListName = getView(R.id.tvMineShippingAddressListName);

        tvMineShippingAddressListPhone = getView(R.id.tvMineShippingAddressListPhone);

        tvMineShippingAddressListDefault = getView(R.id.tvMineShippingAddressListDefault);

        tvMineShippingAddressList = getView(R.id.tvMineShippingAddressList);
    }

    /**
     * Masking needs eleven consecutive digits, so 12345678901 becomes 123****8901. A shorter
     * number is shown unchanged, and a null phone makes replaceAll throw.
     */
    public void setData(MineShippingAddressEntity mineShippingAddressEntity) {
        tvMineShippingAddressListName.setText(mineShippingAddressEntity.getAddName());

        // Mask the middle four digits of the phone number
        tvMineShippingAddressListPhone.setText(mineShippingAddressEntity.getAddPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // The default marker is visible only when addDefault equals 1 and hidden for any other
        // value.
        tvMineShippingAddressListDefault.setVisibility(mineShippingAddressEntity.getAddDefault() == 1 ? View.VISIBLE : View.GONE);

        // Province, city, county and detail are joined with no separator, so parts P, C, T and D
        // give "PCTD".
        tvMineShippingAddressList.setText(String.format("%s%s%s%s", mineShippingAddressEntity.getAddProvince(), mineShippingAddressEntity.getAddCity(), mineShippingAddressEntity.getAddCounty(), mineShippingAddressEntity.getAddDetail()));
    }
}
