/*
 * Builds MainActivity through Robolectric and checks it mostly by the text it shows, found by a
 * recursive search over the window's visible views. It covers the home page's seeded course lists,
 * tag backgrounds, the collapse and expand of a free open class group, and the exam type and date
 * choices. It also covers the mine tab before and after sign-in, and the error layout shown while
 * MainApi reports the main page as down, followed by a retry. Each screen update is awaited with
 * waitUntil because the data loads asynchronously.
 */
package com.sh191213.sihongschooltk.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /**
     * The activity under test, set by openMain or directly in the error test.
     */
    private MainActivity main;

    @Test
    public void mainPageShowsTheSeedListsAndTheirChoices() {
        openMain();
        View withYear = text("2021•中学 公开课 综合素质");
        text("小学 直播课 面试试讲");
        text("2021•教师资格证笔试全程班");
        text("2021.05.10 19:00-21:00");
        text("教育学高频考点串讲");
        // The shadow's getCreatedFromResId tells which drawable resource each tag's background was
        // loaded from.
        assertEquals(R.drawable.main_main_page_course_nomal_bg, shadowOf(text("普通").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.main_main_page_course_vip_bg, shadowOf(text("VIP").getBackground()).getCreatedFromResId());
        View lessons = main.findViewById(R.id.rvMainFreeOpenClass).findViewById(R.id.nsvScroll);
        ((View) withYear.getParent()).performClick();
        assertEquals(View.GONE, lessons.getVisibility());
        ((View) withYear.getParent()).performClick();
        assertEquals(View.VISIBLE, lessons.getVisibility());
        // This option is absent until the other exam type is clicked.
        assertNull(find("面试"));
        click(text("教师招聘"));
        waitUntil(() -> find("面试") != null && find("笔试") != null);
        // Exam sites appear only after a date is chosen.
        assertNull(find("海淀考点"));
        click(text("2021-06-01"));
        waitUntil(() -> find("海淀考点") != null && find("朝阳考点") != null);
    }

    @Test
    public void minePageShowsSignInThenTheUser() {
        openMain();
        main.findViewById(R.id.tvMainTabMinePage).performClick();
        // The mine page's views exist only once the tab is shown, so the wait checks that the view
        // exists before shown reads it.
        waitUntil(() -> main.findViewById(R.id.tvMineLogin) != null);
        assertTrue(shown(R.id.tvMineLogin));
        // Before sign-in neither the user block nor the home page is visible.
        assertFalse(shown(R.id.llMineUser) || shown(R.id.nsvMainPage));
        signIn();
        waitUntil(() -> shown(R.id.llMineUser));
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.tvMineUserName)).getText().toString());
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tvMineUserPhone)).getText().toString());
        assertFalse(shown(R.id.tvMineLogin));
    }

    @Test
    public void failedMainPageShowsTheErrorLayoutAndRetryLoads() {
        // The flag is cleared in finally so that later tests see the normal page even if an
        // assertion here fails; the retry below then loads with it off.
        MainApi.setMainPageDown(true);
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> main.findViewById(R.id.tvLoadingLayoutError) != null && shown(R.id.tvLoadingLayoutError));
            assertFalse(shown(R.id.nsvMainPage));
        } finally {
            MainApi.setMainPageDown(false);
        }
        main.findViewById(R.id.tvLoadingLayoutError).performClick();
        waitUntil(() -> find("2021•教师资格证笔试全程班") != null);
        assertFalse(shown(R.id.tvLoadingLayoutError));
    }

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends when the page's first loaded text is visible.
        waitUntil(() -> find("教师资格证") != null);
    }

    private boolean shown(int id) {
        // isShown is false if this view or any of its ancestors is not visible, so the views of a
        // hidden tab count as not shown.
        return main.findViewById(id).isShown();
    }

    // a list row listens on its root, not on its text
    private static void click(View view) {
        // Climbs from the text up to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private View text(String text) {
        View view = find(text);
        assertNotNull("not shown: " + text, view);
        return view;
    }

    // the shown TextView with exactly that text
    private View find(String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A GONE or INVISIBLE view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, spanned or not, with the
        // wanted string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched depth-first in order, so the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
