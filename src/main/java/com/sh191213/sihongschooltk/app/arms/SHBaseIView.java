/*
 * Adds refresh hiding and content, empty and error layout switching to the base MVP view contract.
 */
package com.sh191213.sihongschooltk.app.arms;

import com.jess.arms.mvp.IView;

public interface SHBaseIView extends IView {
    void hideRefresh();
    void showContentLayout();
    void showEmptyLayout();
    void showErrorLayout();
}
