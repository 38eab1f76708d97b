/*
 * Password reset screen on the shared send-code layout. Its send tap asks the presenter for the
 * forgot-password SMS. Its reset tap checks phone, SMS code and new password, then calls the
 * presenter's startupForgetPassword. Unlike registration, the result comes back through the View
 * callback startupForgetPasswordSuccess, which shows a message and closes the screen.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupResetPasswordComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupResetPasswordModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupResetPasswordContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupResetPasswordPresenter;

public class StartupResetPasswordActivity extends StartupSendCodeActivity<StartupResetPasswordPresenter> implements StartupResetPasswordContract.View {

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

    @Override
    void sendCode(String phone, String captcha) {
        // This is the forgot-password variant of the SMS request.
        mPresenter.startupForgetSendCode(phone, captcha);
    }

    @OnClick(R.id.btnStartupResetPassword)
    void onResetClick() {
        String phone = etStartupPhone.getText().toString().trim();
        String code = etStartupCode.getText().toString().trim();
        String password = etStartupResetPasswordPassword.getText().toString().trim();
        // Uses the same first-empty-field order as registration; the last prompt asks for the new
        // password.
        if (refused(phone, "请输入手机号") || refused(code, "请输入验证码") || refused(password, "请输入新密码")) {
            return;
        }
        // The arguments go phone, password, then code; nothing waits for the result here.
        mPresenter.startupForgetPassword(phone, password, code);
    }

    @Override
    public void startupForgetPasswordSuccess() {
        showMessage("密码修改成功");
        finish();
    }
}
