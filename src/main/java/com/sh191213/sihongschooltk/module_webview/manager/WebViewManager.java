package com.sh191213.sihongschooltk.module_webview.manager;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.module_webview.mvp.ui.activity.WebViewActivity;

/**
 * Opens web pages in the app's web page screen.
 */
public class WebViewManager {

    /**
     * Opens url titled title, with no share button, no token and no JS bridge.
     */
    public void toWebViewNoShareNoTokenNoJsBridge(int type, String url, String title) {
        ArmsUtils.startActivity(new Intent(Utils.getApp(), WebViewActivity.class)
                .putExtra("type", type)
                .putExtra("url", url)
                .putExtra("title", title));
    }
}
