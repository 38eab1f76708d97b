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
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupRegisterComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupRegisterModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupRegisterContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupRegisterPresenter;

/**
 * Registration: the code is sent after the account check, then UserStatusManager.appRegister
 * creates the user (keeping phone and password) and the screen returns to sign-in.
 */
public class StartupRegisterActivity extends SHBaseActivity<StartupRegisterPresenter> implements StartupRegisterContract.View {

    @BindView(R.id.etStartupRegisterPhone)
    EditText etStartupRegisterPhone;
    @BindView(R.id.etStartupRegisterCaptcha)
    EditText etStartupRegisterCaptcha;
    @BindView(R.id.etStartupRegisterCode)
    EditText etStartupRegisterCode;
    @BindView(R.id.etStartupRegisterPassword)
    EditText etStartupRegisterPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartupRegisterComponent
                .builder()
                .appComponent(appComponent)
                .startupRegisterModule(new StartupRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("注册");
    }

    @OnClick(R.id.tvStartupRegisterSendCode)
    void onSendCodeClick() {
        String phone = etStartupRegisterPhone.getText().toString().trim();
        String captcha = etStartupRegisterCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showMessage("请输入图形验证码");
            return;
        }
        mPresenter.startupCheckAccountAndSendCode(phone, captcha);
    }

    @Override
    public void startupSendCodeSuccess() {
        showMessage("验证码已发送");
    }

    @OnClick(R.id.btnStartupRegister)
    void onRegisterClick() {
        String phone = etStartupRegisterPhone.getText().toString().trim();
        String code = etStartupRegisterCode.getText().toString().trim();
        String password = etStartupRegisterPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appRegister(this, this, phone, password, code,
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            showMessage("注册成功");
                            finish();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
