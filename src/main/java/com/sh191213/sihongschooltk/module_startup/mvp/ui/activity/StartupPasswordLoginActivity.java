/*
 * Password sign-in screen reached by the route "/startup/passwordLogin". It fills the phone field
 * with the stored last user phone and checks that both fields hold text. It then hands them to the
 * app-wide user status manager's studentLogin, which closes the screen on code 1 and shows the
 * server message otherwise. Three links open the code sign-in, register and reset-password screens
 * on top of it.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupPasswordLoginComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupPasswordLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupPasswordLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupPasswordLoginPresenter;

@Route(path = "/startup/passwordLogin")
public class StartupPasswordLoginActivity extends SHBaseActivity<StartupPasswordLoginPresenter> implements StartupPasswordLoginContract.View {

    @BindView(R.id.etStartupPasswordLoginPhone)
    EditText etStartupPasswordLoginPhone;
    @BindView(R.id.etStartupPasswordLoginPassword)
    EditText etStartupPasswordLoginPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger graph on the app component, with this activity given to the
        // module as the View; inject fills mPresenter.
        DaggerStartupPasswordLoginComponent
                .builder()
                .appComponent(appComponent)
                .startupPasswordLoginModule(new StartupPasswordLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.startup_activity_password_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("密码登录");
        // Reads the key lastUserPhone, so a returning user only needs to type the password.
        etStartupPasswordLoginPhone.setText(SHSPUtil.getString("lastUserPhone"));
    }

    @OnClick(R.id.btnStartupPasswordLogin)
    void onLoginClick() {
        // Both values are trimmed, so a field of only spaces counts as empty and a password is
        // sent without leading or trailing spaces.
        String user = etStartupPasswordLoginPhone.getText().toString().trim();
        String password = etStartupPasswordLoginPassword.getText().toString().trim();
        // The checks stop at the first failure, so with both fields empty only the phone prompt is
        // shown.
        if (TextUtils.isEmpty(user)) {
            showMessage("请输入手机号/用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        // Goes through the shared user status manager, not this screen's presenter; stream errors
        // are handed to the app component's rxErrorHandler.
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().studentLogin(this, this, user, password,
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // Code 1 is success and the screen simply finishes, showing the screen
                        // beneath; any other code shows the server's msg and keeps what was typed.
                        if (baseResponse.getCode() == 1) {
                            finish();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.tvStartupPasswordLoginCode)
    void onCodeLoginClick() {
        // Opened on top, so this screen stays beneath it on the back stack.
        launchActivity(new Intent(this, StartupCodeLoginActivity.class));
    }

    @OnClick(R.id.tvStartupPasswordLoginRegister)
    void onRegisterClick() {
        launchActivity(new Intent(this, StartupRegisterActivity.class));
    }

    @OnClick(R.id.tvStartupPasswordLoginForget)
    void onForgetClick() {
        launchActivity(new Intent(this, StartupResetPasswordActivity.class));
    }

    // A sign-in on another screen (code sign-in, third-party bind) closes this one too.
    @Override
    public void onUserLogin() {
        finish();
    }
}
