package com.sh191213.sihongschooltk.app.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded bitmap on the view as its background, the error drawable when the load fails and
 * the placeholder when the load is cleared. It targets the view, so a new load into a recycled row
 * clears the one still pending there.
 */
public class BackgroundTarget extends CustomViewTarget<View, Bitmap> {

    public BackgroundTarget(View view) {
        super(view);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.setBackground(new BitmapDrawable(resource));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setBackground(placeholder);
    }
}
