package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupCodeLoginComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupCodeLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupCodeLoginPresenter;

/**
 * Sign-in with phone and SMS code: the code is sent after the captcha, the sign-in goes through
 * UserStatusManager so the login is saved and broadcast.
 */
public class StartupCodeLoginActivity extends SHBaseActivity<StartupCodeLoginPresenter> implements StartupCodeLoginContract.View {

    @BindView(R.id.etStartupCodeLoginPhone)
    EditText etStartupCodeLoginPhone;
    @BindView(R.id.etStartupCodeLoginCaptcha)
    EditText etStartupCodeLoginCaptcha;
    @BindView(R.id.etStartupCodeLoginCode)
    EditText etStartupCodeLoginCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartupCodeLoginComponent
                .builder()
                .appComponent(appComponent)
                .startupCodeLoginModule(new StartupCodeLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_code_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("验证码登录");
    }

    @OnClick(R.id.tvStartupCodeLoginSendCode)
    void onSendCodeClick() {
        String phone = etStartupCodeLoginPhone.getText().toString().trim();
        String captcha = etStartupCodeLoginCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showMessage("请输入图形验证码");
            return;
        }
        mPresenter.startupSendCodeOfLogin(phone, captcha);
    }

    @Override
    public void startupSendCodeSuccess() {
        showMessage("验证码已发送");
    }

    @OnClick(R.id.btnStartupCodeLogin)
    void onLoginClick() {
        String phone = etStartupCodeLoginPhone.getText().toString().trim();
        String code = etStartupCodeLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().codeLogin(this, this, phone, code,
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            finish();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
