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
import com.sh191213.sihongschooltk.module_startup.di.component.DaggerStartupThirdLoginBindComponent;
import com.sh191213.sihongschooltk.module_startup.di.module.StartupCodeLoginModule;
import com.sh191213.sihongschooltk.module_startup.mvp.contract.StartupCodeLoginContract;
import com.sh191213.sihongschooltk.module_startup.mvp.presenter.StartupCodeLoginPresenter;

/**
 * Binds a phone (with an SMS code) to the third-party identity in the intent extras openid,
 * platformtype, headimgurl, nickname and sex; the server's answer signs the user in.
 */
public class StartupThirdLoginBindActivity extends SHBaseActivity<StartupCodeLoginPresenter> implements StartupCodeLoginContract.View {

    @BindView(R.id.etStartupThirdLoginBindPhone)
    EditText etStartupThirdLoginBindPhone;
    @BindView(R.id.etStartupThirdLoginBindCaptcha)
    EditText etStartupThirdLoginBindCaptcha;
    @BindView(R.id.etStartupThirdLoginBindCode)
    EditText etStartupThirdLoginBindCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartupThirdLoginBindComponent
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

    @OnClick(R.id.tvStartupThirdLoginBindSendCode)
    void onSendCodeClick() {
        String phone = etStartupThirdLoginBindPhone.getText().toString().trim();
        String captcha = etStartupThirdLoginBindCaptcha.getText().toString().trim();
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

    @OnClick(R.id.btnStartupThirdLoginBind)
    void onBindClick() {
        String phone = etStartupThirdLoginBindPhone.getText().toString().trim();
        String code = etStartupThirdLoginBindCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appTripleRegister(this, this, phone, code,
                getIntent().getStringExtra("openid"), getIntent().getIntExtra("platformtype", 0),
                getIntent().getStringExtra("headimgurl"), getIntent().getStringExtra("nickname"), getIntent().getStringExtra("sex"),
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
