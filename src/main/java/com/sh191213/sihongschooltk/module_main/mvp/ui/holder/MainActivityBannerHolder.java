/*
 * Holds one banner page whose whole item is an ImageView. setData loads the entity's image address
 * into it with Glide, and shows a bundled course background if the load fails.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainActivityBannerEntity;

public class MainActivityBannerHolder extends RecyclerView.ViewHolder {

    private final ImageView imageView;

    public MainActivityBannerHolder(@NonNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    public void setData(MainActivityBannerEntity entity) {
        // Glide.with(view) ties the request to that view's host lifecycle, and into(imageView)
        // replaces any earlier request on the same view when the holder is reused.
        Glide.with(imageView).load(entity.getImgUrl()).error(R.mipmap.course_bg1).into(imageView);
    }
}
