package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupResetPasswordComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupResetPasswordModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupResetPasswordPresenter;

/**
 * Password reset: the code is sent after the captcha, then the new password is set with it.
 */
public class StartupResetPasswordActivity extends SHBaseActivity<StartupResetPasswordPresenter> implements StartupResetPasswordContract.View {

    @BindView(R.id.etStartupResetPasswordPhone)
    EditText etStartupResetPasswordPhone;
    @BindView(R.id.etStartupResetPasswordCaptcha)
    EditText etStartupResetPasswordCaptcha;
    @BindView(R.id.etStartupResetPasswordCode)
    EditText etStartupResetPasswordCode;
    @BindView(R.id.etStartupResetPasswordPassword)
    EditText etStartupResetPasswordPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartupResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .startupResetPasswordModule(new StartupResetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_reset_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("找回密码");
    }

    @OnClick(R.id.tvStartupResetPasswordSendCode)
    void onSendCodeClick() {
        String phone = etStartupResetPasswordPhone.getText().toString().trim();
        String captcha = etStartupResetPasswordCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showMessage("请输入图形验证码");
            return;
        }
        mPresenter.startupForgetSendCode(phone, captcha);
    }

    @Override
    public void startupSendCodeSuccess() {
        showMessage("验证码已发送");
    }

    @OnClick(R.id.btnStartupResetPassword)
    void onResetClick() {
        String phone = etStartupResetPasswordPhone.getText().toString().trim();
        String code = etStartupResetPasswordCode.getText().toString().trim();
        String password = etStartupResetPasswordPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入新密码");
            return;
        }
        mPresenter.startupForgetPassword(phone, password, code);
    }

    @Override
    public void startupForgetPasswordSuccess() {
        showMessage("密码修改成功");
        finish();
    }
}
