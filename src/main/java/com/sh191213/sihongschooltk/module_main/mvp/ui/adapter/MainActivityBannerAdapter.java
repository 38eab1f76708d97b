/*
 * Feeds banner entities to a pager of full-size, center-cropped image pages, leaving each page's
 * content to MainActivityBannerHolder.setData.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.holder.MainActivityBannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MainActivityBannerAdapter extends BannerAdapter<MainActivityBannerEntity, MainActivityBannerHolder> {

    public MainActivityBannerAdapter(List<MainActivityBannerEntity> datas) {
        super(datas);
    }

    /**
     * Replaces the contents of the base class's list in place rather than swapping the list, then
     * redraws every page.
     */
    public void updateData(List<MainActivityBannerEntity> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MainActivityBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code instead of inflated, filling the banner in both
        // directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MainActivityBannerHolder(imageView);
    }

    @Override
    public void onBindView(MainActivityBannerHolder holder, MainActivityBannerEntity data, int position, int size) {
        holder.setData(data);
    }
}
