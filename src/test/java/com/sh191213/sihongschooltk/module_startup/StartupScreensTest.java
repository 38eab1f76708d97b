/*
 * Drives the startup screens end to end under Robolectric: splash, registration, password and code
 * sign-in, third-party bind and login, and password reset. Each test types into and taps views by
 * their id names, then waits for a toast, a finishing activity or a login broadcast. Verification
 * codes are read back with server().issuedCode(phone), so a test can type the right code or a
 * deliberately wrong one. The private helpers chain screens: signInScreen opens the password-login
 * route, register goes to the register screen and back, and sendCode fills phone and captcha and
 * waits for the sent toast. Results are checked through the login data manager and, in one test, a
 * user status observer.
 */
package com.sh191213.sihongschooltk.module_startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.module_main.mvp.ui.activity.MainActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupCodeLoginActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupPasswordLoginActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupRegisterActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupResetPasswordActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupSplashActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupThirdLoginBindActivity;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeObserver;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartupScreensTest extends AppTestCase {

    @Test
    public void splashStoresJmIdAndOpensMain() {
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        // The stored jmId and the started MainActivity are checked only once the splash has
        // finished on its own.
        waitUntil(splash::isFinishing);
        assertEquals(1, SHSPUtil.getInt("jmId"));
        // Robolectric's getNextStartedActivity pops the oldest intent the application started that
        // has not yet been read.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerThenPasswordSignInSavesAndBroadcasts() {
        Activity login = signInScreen();
        register("13900000001", "abc123");
        // A one-element array lets the anonymous observer set a flag that the wait lambda below
        // can read, since captured locals must be effectively final.
        boolean[] heard = {false};
        UserStatusChangeObserver observer = new UserStatusChangeObserver() {
            public void onUserLogin() { heard[0] = true; }
            public void onUserLogout() { }
            public void onUserTokenInvalid() { }
        };
        // The observer is registered only after registration, so the flag reflects the password
        // sign-in that follows.
        UserStatusChangeReceiver.registerObserver(observer);
        passwordSignIn("13900000001", "abc123");
        // Both must happen: the login broadcast reaches the observer and the login screen closes.
        waitUntil(() -> heard[0] && login.isFinishing());
        UserStatusChangeReceiver.unregisterObserver(observer);
        assertEquals("13900000001", SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getPhone());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        Activity reg = open(new Intent(RuntimeEnvironment.getApplication(), StartupRegisterActivity.class));
        // With the phone field still empty, sending a code must be refused with the enter-phone
        // toast.
        tap("tvStartupSendCode");
        waitUntil(() -> "请输入手机号".equals(latestToastText()));
        sendCode("13900000002");
        // Appending "9" makes the code wrong (an issued "1234" becomes "12349"), so registering
        // must give the wrong-code toast and the register screen must stay open.
        type("etStartupCode", server().issuedCode("13900000002") + "9");
        type("etStartupRegisterPassword", "abc123");
        tap("btnStartupRegister");
        waitUntil(() -> "验证码错误".equals(latestToastText()));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void codeSignIn() {
        // The saved last phone must be prefilled into the login screen's phone field, as the next
        // assert checks.
        SHSPUtil.putString("lastUserPhone", PHONE);
        Activity login = signInScreen();
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.etStartupPasswordLoginPhone)).getText().toString());
        tap("tvStartupPasswordLoginCode");
        assertTrue(follow() instanceof StartupCodeLoginActivity);
        sendCode(PHONE);
        type("etStartupCode", server().issuedCode(PHONE));
        tap("btnStartupCodeLogin");
        // The code-login screen is taken after the tap; both it and the password-login screen
        // under it must close for the sign-in to count.
        Activity code = current();
        waitUntil(() -> code.isFinishing() && login.isFinishing());
        assertEquals(PHONE, SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getPhone());
    }

    @Test
    public void thirdLoginBindSignsIn() {
        // The openid and platformtype extras name the third-party identity; binding it to PHONE
        // with a valid code must sign in as PHONE.
        Activity bind = open(new Intent(RuntimeEnvironment.getApplication(), StartupThirdLoginBindActivity.class).putExtra("openid", "wx1").putExtra("platformtype", 1));
        sendCode(PHONE);
        type("etStartupCode", server().issuedCode(PHONE));
        tap("btnStartupThirdLoginBind");
        waitUntil(bind::isFinishing);
        assertEquals(PHONE, SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getPhone());
    }

    @Test
    public void thirdLoginSignsInABoundIdentityOnly() {
        // The splash is used only as an SHBaseActivity to pass to appTripleLogin and to reach the
        // app component's RxErrorHandler.
        SHBaseActivity<?> screen = (SHBaseActivity<?>) open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        List<BaseResponse> answers = new ArrayList<>();
        // One subscriber serves both calls, so answers holds the responses in call order: index 0
        // for the unbound openid, index 1 for the bound one.
        InterceptErrorHandleSubscriber<BaseResponse> subscriber = new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(screen).rxErrorHandler()) {
            @Override
            public void onNextIntercept(BaseResponse baseResponse) {
                answers.add(baseResponse);
            }
        };
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appTripleLogin(screen, screen, "openid-nobody", 1, subscriber);
        waitUntil(() -> answers.size() == 1);
        // An openid with no bound phone is answered with the not-bound message and must leave no
        // login info behind.
        assertEquals("该账号未绑定手机号", answers.get(0).getMsg());
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().appTripleLogin(screen, screen, "openid-zhangsan", 1, subscriber);
        waitUntil(() -> answers.size() == 2);
        // A bound openid answers with code 1 and stores the phone it is bound to.
        assertEquals(1, answers.get(1).getCode());
        assertEquals(PHONE, SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getPhone());
    }

    @Test
    public void passwordResetThenSignInWithNewPassword() {
        Activity login = signInScreen();
        register("13900000003", "abc123");
        tap("tvStartupPasswordLoginForget");
        Activity reset = follow();
        assertTrue(reset instanceof StartupResetPasswordActivity);
        sendCode("13900000003");
        type("etStartupCode", server().issuedCode("13900000003"));
        type("etStartupResetPasswordPassword", "new456");
        tap("btnStartupResetPassword");
        waitUntil(reset::isFinishing);
        // Once the reset screen closes, the next screen reached must be the same login screen
        // instance the test started on.
        assertEquals(login, follow());
        passwordSignIn("13900000003", "new456");
        waitUntil(login::isFinishing);
        // Login info is present only if the new password was accepted.
        assertTrue(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
    }

    /**
     * Navigates by ARouter path with no context and checks that the password-login screen opened;
     * other helpers start from this screen.
     */
    private static Activity signInScreen() {
        ARouter.getInstance().build("/startup/passwordLogin").navigation();
        Activity login = follow();
        assertTrue(login instanceof StartupPasswordLoginActivity);
        return login;
    }

    /**
     * Starts from the password-login screen and returns to it: register with a fresh code, wait
     * for the register screen to finish, then expect password login again.
     */
    private static void register(String phone, String password) {
        tap("tvStartupPasswordLoginRegister");
        Activity reg = follow();
        assertTrue(reg instanceof StartupRegisterActivity);
        sendCode(phone);
        type("etStartupCode", server().issuedCode(phone));
        type("etStartupRegisterPassword", password);
        tap("btnStartupRegister");
        waitUntil(reg::isFinishing);
        assertTrue(follow() instanceof StartupPasswordLoginActivity);
    }

    /**
     * Works on any screen with the shared phone, captcha and send-code views; the captcha is
     * always "abcd", and waiting for the sent toast ensures a code has been issued before callers
     * read it.
     */
    private static void sendCode(String phone) {
        type("etStartupPhone", phone);
        type("etStartupCaptcha", "abcd");
        tap("tvStartupSendCode");
        waitUntil(() -> "验证码已发送".equals(latestToastText()));
    }

    /**
     * Only fills in and taps; callers wait for their own outcome, such as the screen finishing.
     */
    private static void passwordSignIn(String phone, String password) {
        type("etStartupPasswordLoginPhone", phone);
        type("etStartupPasswordLoginPassword", password);
        tap("btnStartupPasswordLogin");
    }
}
