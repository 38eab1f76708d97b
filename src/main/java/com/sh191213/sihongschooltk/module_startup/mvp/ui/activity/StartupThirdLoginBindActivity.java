/*
 * Binds a third-party sign-in to a phone number. It reuses the code-sign-in component, presenter
 * and contract, and it sends the sign-in SMS through the shared send-code flow. The bind tap
 * passes phone, code and the third-party profile from the intent extras to the user status
 * manager's appTripleRegister. A code-1 answer finishes the screen; any other code shows the
 * server message.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupCodeLoginComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupCodeLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupCodeLoginPresenter;

public class StartupThirdLoginBindActivity extends StartupSendCodeActivity<StartupCodeLoginPresenter> implements StartupCodeLoginContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Built with the code-sign-in graph, so mPresenter is a StartupCodeLoginPresenter and this
        // screen must implement StartupCodeLoginContract.View.
        DaggerStartupCodeLoginComponent
                .builder()
                .appComponent(appComponent)
                .startupCodeLoginModule(new StartupCodeLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_third_login_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("绑定手机号");
    }

    @Override
    void sendCode(String phone, String captcha) {
        // Sends the sign-in variant of the SMS code.
        mPresenter.startupSendCodeOfLogin(phone, captcha);
    }

    @OnClick(R.id.btnStartupThirdLoginBind)
    void onBindClick() {
        String phone = etStartupPhone.getText().toString().trim();
        String code = etStartupCode.getText().toString().trim();
        // Only phone and SMS code are checked, phone first; no password is asked for.
        if (refused(phone, "请输入手机号") || refused(code, "请输入验证码")) {
            return;
        }
        // The starter of this screen must put the extras openid, platformtype, headimgurl,
        // nickname and sex. A missing platformtype becomes 0, and each missing string extra
        // becomes null.
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appTripleRegister(this, this, phone, code,
                getIntent().getStringExtra("openid"), getIntent().getIntExtra("platformtype", 0),
                getIntent().getStringExtra("headimgurl"), getIntent().getStringExtra("nickname"), getIntent().getStringExtra("sex"),
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // On success this screen only closes itself.
                        if (baseResponse.getCode() == 1) {
                            finish();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
