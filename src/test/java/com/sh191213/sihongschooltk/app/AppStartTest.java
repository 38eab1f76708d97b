/*
 * Drives the app through Robolectric on top of AppTestCase, whose helpers open screens, sign in,
 * serve the test backend and poll with waitUntil. Each test starts a real screen or service call,
 * then checks what it left behind: toolbar setup, request headers echoed back by a test route,
 * saved login state and observer callbacks, the server's course flag, and the double-tap filter.
 * Login and course-flag answers come through an InterceptErrorHandleSubscriber, so they are stored
 * in an AtomicReference and awaited before any assertion reads them.
 */
package com.sh191213.sihongschooltk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SHSPUtil;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupSplashActivity;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.api.UserManagerService;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.MainIs1stFromTikTokEntity;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeObserver;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestCase {

    @Test
    public void launcherStartsOnTheConfiguredApplication() {
        // The splash screen is opened so that the app's lifecycle callbacks run on a real
        // activity.
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        // ActivityLifecycleCallbacksImpl (registered through GlobalConfiguration) set up the toolbar once
        assertTrue(splash.getIntent().getBooleanExtra("isInitToolbar", false));
        // A non-null support action bar shows that a toolbar was attached to this screen.
        assertNotNull(((AppCompatActivity) splash).getSupportActionBar());
        // AppLifecyclesImpl.onCreate ran: the component is built and ARouter answers
        assertNotNull(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager());
    }

    @Test
    public void requestsCarryTokenUserNameAndJmIdHeaders() {
        // The route returns the three headers it received as the response data, so whatever the
        // client sent comes straight back in the body.
        server().route("/uncheck/echoHeaders", req -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("token", req.header("token"));
            headers.put("userName", req.header("userName"));
            headers.put("jmid", req.header("jmid"));
            return headers;
        });
        signIn();
        // jmId is stored as an int but must arrive as the header text "1".
        SHSPUtil.putInt("jmId", 1);
        // blockingFirst makes the call synchronous, so no waitUntil is needed; codeLogin is given
        // the echo route's path as its first argument so the request lands there.
        BaseResponse<?> response = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()
                .obtainRetrofitService(UserManagerService.class)
                .codeLogin("/uncheck/echoHeaders", HttpBodyUtils.getRequestBodyJsonNoToken(new HashMap<>())).blockingFirst();
        // The echoed map comes back as untyped response data, hence the cast.
        Map<?, ?> headers = (Map<?, ?>) response.getData();
        LoginDataManager login = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        assertEquals(login.getToken(), headers.get("token"));
        assertEquals(PHONE, headers.get("userName"));
        assertEquals("1", headers.get("jmid"));
    }

    @Test
    public void studentLoginSavesTheLoginAndTellsObservers() {
        AtomicInteger logins = new AtomicInteger();
        // The observer counts login events only; the other two callbacks are left empty.
        UserStatusChangeReceiver.registerObserver(new UserStatusChangeObserver() {
            @Override public void onUserLogin() { logins.incrementAndGet(); }
            @Override public void onUserLogout() { }
            @Override public void onUserTokenInvalid() { }
        });
        BaseResponse response = studentLogin(PASSWORD);
        // Code 1 is the success code this login response carries.
        assertEquals(1, response.getCode());
        // The notification can come after the response, so the count is polled rather than read at
        // once.
        waitUntil(() -> logins.get() == 1);
        LoginDataManager login = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        assertTrue(login.hasLoginInfo());
        assertEquals(PHONE, login.getPhone());
    }

    @Test
    public void wrongPasswordSavesNothingAndGivesTheServersMessage() {
        BaseResponse response = studentLogin("wrong");
        assertEquals("用户名或密码错误", response.getMsg());
        // A failed login must leave no stored login info behind.
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
    }

    @Test
    public void courseFlagOfTheSignedInStudent() {
        signIn();
        // The splash activity serves as the SHBaseActivity that the manager call needs, passed as
        // both of its first two arguments.
        SHBaseActivity<?> screen = (SHBaseActivity<?>) open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        AtomicReference<BaseResponse<MainIs1stFromTikTokEntity>> answer = new AtomicReference<>();
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().mainAppSystemGetCourseFlag(screen, screen,
                new InterceptErrorHandleSubscriber<BaseResponse<MainIs1stFromTikTokEntity>>(ArmsUtils.obtainAppComponentFromContext(screen).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse<MainIs1stFromTikTokEntity> baseResponse) {
                        answer.set(baseResponse);
                    }
                });
        waitUntil(() -> answer.get() != null);
        // The seeded student's course flag is 1.
        assertEquals(1, answer.get().getData().getIsFlag());
    }

    @Test
    public void aSecondTapOnTheSameViewWithinHalfASecondIsDropped() {
        View first = new View(RuntimeEnvironment.getApplication());
        first.setId(1);
        View second = new View(RuntimeEnvironment.getApplication());
        second.setId(2);
        // The first tap on a view passes, and an immediate second tap on the same view is reported
        // as a double tap.
        assertFalse(SingleClickUtil.isFastDoubleClick(first));
        assertTrue(SingleClickUtil.isFastDoubleClick(first));
        // A different view is not held back by the first view's recent tap.
        assertFalse(SingleClickUtil.isFastDoubleClick(second));
        // Idling the main looper for 600 ms moves the clock past the half-second window, so the
        // next tap on the second view counts as new again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(SingleClickUtil.isFastDoubleClick(second));
    }

    /**
     * Shared by both login tests: opens a screen, starts studentLogin with PHONE and the given
     * password, and returns the first response handed to onNextIntercept, whatever its code.
     */
    private BaseResponse studentLogin(String password) {
        SHBaseActivity<?> screen = (SHBaseActivity<?>) open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        AtomicReference<BaseResponse> answer = new AtomicReference<>();
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().studentLogin(screen, screen, PHONE, password,
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(screen).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse baseResponse) {
                        answer.set(baseResponse);
                    }
                });
        // The response arrives asynchronously, so the helper waits until the subscriber has stored
        // it.
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }
}
