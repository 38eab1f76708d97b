package com.sh191213.sihongschooltk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.app.arms.SHBaseApplication;
import com.sh191213.sihongschooltk.app.reciever.NetStateChangeReceiver;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.HttpBodyUtils;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.api.UserManagerService;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import schoolapi.SchoolApiServer;

/**
 * Base of the app's tests: the app runs against the school API stand-in, started before the
 * Application (TestApplication) and shared by every test of a sandbox. The host's part of running
 * screens (open, follow, settle, tap, type) is here too, for the tests and AppDriver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTestCase.TestApplication.class)
public abstract class AppTestCase {
    public static final String PHONE = "13812345678";
    public static final String PASSWORD = "123456";
    private static SchoolApiServer server;

    /**
     * The manifest's application, with the stand-in server started and set as the base URL first.
     * Every test gets a new Application in the same class loader, so static state that a device
     * keeps for the one process is pointed at the new one (or dropped) here.
     */
    public static class TestApplication extends SHBaseApplication {
        @Override
        public void onCreate() {
            System.setProperty("school.api.url", server().baseUrl());
            Utils.init(this);
            ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
            ReflectionHelpers.<List<?>>getStaticField(UserStatusChangeReceiver.class, "observers").clear();
            ReflectionHelpers.setStaticField(UserStatusChangeReceiver.class, "receiver", null);
            ReflectionHelpers.setStaticField(NetStateChangeReceiver.class, "receiver", null);
            ReflectionHelpers.setStaticField(SingleClickUtil.class, "lastClickId", 0);
            super.onCreate();
        }
    }

    public static synchronized SchoolApiServer server() {
        if (server == null) {
            try {
                server = new SchoolApiServer(0).start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Before
    public void closeScreens() {
        stack.clear();
    }

    /** Creates, starts and resumes the activity of the intent on top of the others. */
    public static Activity open(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(controller);
        return controller.setup().get();
    }

    /** The host's part: opens the activities the app started and closes the finished ones. */
    public static Activity follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (next == null && current() != null) next = shadowOf(current()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                changed = true;
            }
        }
        return current();
    }

    /** Recreates the current activity, as a rotation does. */
    public static Activity recreate() {
        return stack.peek().recreate().get();
    }

    public static Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets requests answer (half a second of looper), then follows the started activities. */
    public static Activity settle() {
        for (int i = 0; i < 20; i++) {
            idleFor(25);
        }
        return follow();
    }

    /**
     * Clicks the view with that id name, or else the first shown view with that text; as a finger
     * does, the tap reaches the nearest clickable view at or above it.
     */
    public static void tap(String idOrText) {
        View view = find(idOrText);
        if (view == null) throw new IllegalArgumentException("no view " + idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    public static void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    private static View find(String idOrText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        return view != null ? view : findText(root, idOrText);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper (where request results arrive) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            idleFor(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits that long, and the main looper's clock moves by as much, as time passes on a device. */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seeded student in through the app's own service and UserStatusManager. */
    public static void signIn() {
        Map<String, Object> params = new HashMap<>();
        params.put("uUsername", PHONE);
        params.put("uPassword", PASSWORD);
        params.put("loginType", 1);
        BaseResponse response = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()
                .obtainRetrofitService(UserManagerService.class)
                .studentLogin("/uncheck/studentLogin", HttpBodyUtils.getRequestBodyJsonNoToken(params)).blockingFirst();
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().userLoginStatus(Utils.getApp(), response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (utilcodex's ToastUtils shows a custom view). */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
