/*
 * Base for mine-module activities that skip Dagger and call MineService directly. It installs no
 * component, reads the Retrofit service and error handler from the app component on each call, and
 * offers a request helper whose failure path shows the message and then the error layout.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.RxUtils;
import com.sh191213.sihongschooltk.module_mine.mvp.model.api.MineService;

import io.reactivex.Observable;

public abstract class MineBaseActivity extends SHBaseActivity<IPresenter> {

    /**
     * Left empty, so no presenter is injected and subclasses send their requests themselves
     * through request.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    protected MineService service() {
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(MineService.class);
    }

    protected void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    protected <D> void request(Observable<BaseResponse<D>> observable, RxUtils.Callback<D> onSuccess) {
        RxUtils.request(this, ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), observable, onSuccess, msg -> {
            showMessage(msg);
            showErrorLayout();
        });
    }
}
