/*
 * Shared base of the screens that send an SMS code. It holds the phone, picture captcha and SMS
 * code fields. It checks phone and captcha on the send tap and leaves the request itself to each
 * subclass's sendCode.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;

// The screens on startup_include_code: phone and captcha send the SMS code.
public abstract class StartupSendCodeActivity<P extends IPresenter> extends SHBaseActivity<P> {

    @BindView(R.id.etStartupPhone)
    EditText etStartupPhone;
    @BindView(R.id.etStartupCaptcha)
    EditText etStartupCaptcha;
    @BindView(R.id.etStartupCode)
    EditText etStartupCode;

    /**
     * Called only once phone and captcha are trimmed and non-empty; each subclass chooses its own
     * presenter request.
     */
    abstract void sendCode(String phone, String captcha);

    @OnClick(R.id.tvStartupSendCode)
    void onSendCodeClick() {
        String phone = etStartupPhone.getText().toString().trim();
        String captcha = etStartupCaptcha.getText().toString().trim();
        if (refused(phone, "请输入手机号") || refused(captcha, "请输入图形验证码")) {
            return;
        }
        sendCode(phone, captcha);
    }

    /**
     * Returns true after showing message when text is null or empty, so callers chain it with ||
     * to stop at the first empty field.
     */
    boolean refused(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            showMessage(message);
            return true;
        }
        return false;
    }

    /**
     * Only shows a message; the user still has to type the received code.
     */
    public void startupSendCodeSuccess() {
        showMessage("验证码已发送");
    }
}
