/*
 * FrameLayout that shows one state at a time by toggling its children's visibility. The children
 * from XML are the content. It adds an empty-text view and an error view of its own when first
 * asked, and show() hides every child except the ones for the chosen state.
 */
package com.sh191213.sihongschooltk.app.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows either its content (the children given in the layout), an empty text or an error view.
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Created on the first showEmpty call and kept for later calls.
     */
    private View emptyView;
    /**
     * Stays null until setError is called, so showError before any setError passes null and shows
     * the content.
     */
    private View errorView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            text.setGravity(Gravity.CENTER);
            emptyView = text;
            addView(emptyView);
        }
        show(emptyView);
    }

    /**
     * Replaces the error view with a new one inflated from layoutId.
     */
    public LoadingLayout setError(int layoutId) {
        if (errorView != null) {
            removeView(errorView);
        }
        // The parent is passed only for layout parameters, with attach set to false. The view is
        // then added explicitly so it can be removed later.
        errorView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(errorView);
        return this;
    }

    public void showError() {
        show(errorView);
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != emptyView && child != errorView;
            // With shown set to null, only the content children become visible. Otherwise only the
            // shown child does. For example, showEmpty with one XML child A sets A to GONE and
            // emptyView to VISIBLE.
            child.setVisibility((shown == null ? content : child == shown) ? VISIBLE : GONE);
        }
    }
}
