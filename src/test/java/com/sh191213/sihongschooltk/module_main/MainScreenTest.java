package com.sh191213.sihongschooltk.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolapi.MainApi;

public class MainScreenTest extends AppTestCase {

    private MainActivity main;

    @Test
    public void mainPageShowsTheSeedListsAndTheirChoices() {
        openMain();
        View withYear = text("2021•中学 公开课 综合素质");
        View noYear = text("小学 直播课 面试试讲");
        assertTrue(withYear.isShown() && noYear.isShown());
        assertTrue(text("2021.05.10 19:00-21:00").isShown());
        assertEquals(R.drawable.main_main_page_course_nomal_bg, badge("普通"));
        assertEquals(R.drawable.main_main_page_course_vip_bg, badge("VIP"));
        assertTrue(text("2021•教师资格证笔试全程班").isShown() && text("教育学高频考点串讲").isShown());

        // the first subject starts open; its row closes and opens it
        View lessons = main.findViewById(R.id.rvMainFreeOpenClass).findViewById(R.id.nsvScroll);
        ((View) withYear.getParent()).performClick();
        assertEquals(View.GONE, lessons.getVisibility());
        ((View) withYear.getParent()).performClick();
        assertEquals(View.VISIBLE, lessons.getVisibility());

        assertNull(find("面试"));
        click(text("教师招聘"));
        waitUntil(() -> find("面试") != null && find("笔试") != null);

        assertNull(find("海淀考点"));
        click(text("2021-06-01"));
        waitUntil(() -> find("海淀考点") != null && find("朝阳考点") != null);
    }

    @Test
    public void minePageShowsSignInThenTheUser() {
        openMain();
        click(main.findViewById(R.id.tvMainTabMinePage));
        waitUntil(() -> main.findViewById(R.id.tvMineLogin) != null);
        assertTrue(main.findViewById(R.id.tvMineLogin).isShown());
        assertFalse(main.findViewById(R.id.llMineUser).isShown());
        assertFalse(main.findViewById(R.id.nsvMainPage).isShown());

        signIn();
        waitUntil(() -> main.findViewById(R.id.llMineUser).isShown());
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.tvMineUserName)).getText().toString());
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tvMineUserPhone)).getText().toString());
        assertFalse(main.findViewById(R.id.tvMineLogin).isShown());
    }

    @Test
    public void failedMainPageShowsTheErrorLayoutAndRetryLoads() {
        MainApi.setMainPageDown(true);
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> main.findViewById(R.id.tvLoadingLayoutError) != null
                    && main.findViewById(R.id.tvLoadingLayoutError).isShown());
            assertFalse(main.findViewById(R.id.nsvMainPage).isShown());
        } finally {
            MainApi.setMainPageDown(false);
        }
        main.findViewById(R.id.tvLoadingLayoutError).performClick();
        waitUntil(() -> find("2021•教师资格证笔试全程班") != null);
        assertFalse(main.findViewById(R.id.tvLoadingLayoutError).isShown());
    }

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> find("教师资格证") != null && find("2021.05.10 19:00-21:00") != null
                && find("VIP") != null && find("教育学高频考点串讲") != null);
    }

    /** The drawable resource of the course badge with that text. */
    private int badge(String label) {
        return shadowOf(text(label).getBackground()).getCreatedFromResId();
    }

    /** Clicks the view or the nearest ancestor that listens (a list row). */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private View text(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        return view;
    }

    /** The shown TextView of the main screen with exactly that text, or null. */
    private View find(String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
