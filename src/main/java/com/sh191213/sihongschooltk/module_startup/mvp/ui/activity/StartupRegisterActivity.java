/*
 * Registration screen on the shared send-code layout. Its send tap, checked in the base class,
 * goes to the presenter's account-check-and-send request. The register tap checks phone, SMS code
 * and password in that order and passes them to the user status manager's appRegister. A code-1
 * answer shows a success message and finishes; any other code shows the server message.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupRegisterComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupRegisterModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupRegisterContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupRegisterPresenter;

public class StartupRegisterActivity extends StartupSendCodeActivity<StartupRegisterPresenter> implements StartupRegisterContract.View {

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

    @Override
    void sendCode(String phone, String captcha) {
        // Uses the presenter's account-check variant of sending the code, unlike the reset and
        // bind screens.
        mPresenter.startupCheckAccountAndSendCode(phone, captcha);
    }

    @OnClick(R.id.btnStartupRegister)
    void onRegisterClick() {
        // etStartupPhone and etStartupCode are bound in the base class; the captcha is not sent
        // again here.
        String phone = etStartupPhone.getText().toString().trim();
        String code = etStartupCode.getText().toString().trim();
        String password = etStartupRegisterPassword.getText().toString().trim();
        // || short-circuits, so only the first empty field is prompted. For example, a filled
        // phone and an empty code show only the code prompt, and the password is not checked.
        if (refused(phone, "请输入手机号") || refused(code, "请输入验证码") || refused(password, "请输入密码")) {
            return;
        }
        // The argument order here is phone, password, then code.
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appRegister(this, this, phone, password, code,
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        // On success this screen only shows a message and closes; it does not open
                        // any screen itself.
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
