/*
 * Screen opened by WebViewManager. It takes its content only from the intent extras and has no
 * presenter.
 */
package com.sh191213.sihongschooltk.module_webview.mvp.ui.activity;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;

/**
 * The web page screen: loads the url it is given, titled with the given title.
 */
public class WebViewActivity extends SHBaseActivity<IPresenter> {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Left empty: this screen has no Dagger component, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.webview_activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        // The url extra is read once, when the screen is set up; if it is missing, loadUrl gets
        // null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
