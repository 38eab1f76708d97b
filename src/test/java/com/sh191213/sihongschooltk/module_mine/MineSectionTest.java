package com.sh191213.sihongschooltk.module_mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.*;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.*;

import java.util.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MineSectionTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void personalInformationShowsTheUserAndSignsOut() {
        signIn();
        Activity a = open(new Intent(app, MinePersonalInformationActivity.class));
        View v = a.getWindow().getDecorView();
        assertEquals("zhangsan", text(v, R.id.tvMinePersonalInformationName));
        assertEquals(PHONE, text(v, R.id.tvMinePersonalInformationPhone));
        tap("tvMinePersonalInformationLogout");
        waitUntil(a::isFinishing);
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
        assertEquals(PHONE, SHSPUtil.getString("lastUserPhone"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void myCoursesCatalogShowsSubjectsFirstOpenAndTheRecord() {
        rows(openList(MineMyCourseListActivity.class, 1)).getChildAt(0).performClick();
        RecyclerView catalog = follow().findViewById(R.id.recyclerView);
        waitUntil(() -> catalog.getAdapter().getItemCount() == 8);
        List<String> rows = new ArrayList<>(), recorded = new ArrayList<>();
        for (int i = 0; i < rows(catalog).getChildCount(); i++) {
            View row = catalog.getChildAt(i), record = row.findViewById(R.id.tvMineMyCourseCatalogLessonRecord);
            rows.add(text(row, record == null ? R.id.tvMineMyCourseCatalogSubject : R.id.tvMineMyCourseCatalogLessonName));
            if (record != null && record.getVisibility() == View.VISIBLE) recorded.add(rows.get(i));
        }
        assertEquals(List.of("2021•中学 精讲 教育知识与能力", "第1讲 教育基础"), rows.subList(0, 2));
        assertEquals("中学 基础 综合素质", rows.get(7));
        assertEquals(List.of("第2讲 学生指导"), recorded);
    }

    @Test
    public void favouritesShowBoughtCountAndPrice() {
        RecyclerView rows = openList(MineMyFavoriteActivity.class, 2);
        assertEquals(List.of("1.23万人已购买", "856人已购买"), texts(rows, R.id.tvMineMyFavoriteCourseBought));
        assertEquals(List.of("￥1980.00", "￥99.50"), texts(rows, R.id.tvMineMyFavoriteCoursePrice));
    }

    @Test
    public void addressesMaskThePhoneAndTagOnlyTheDefault() {
        RecyclerView rows = openList(MineShippingAddressActivity.class, 2);
        assertEquals(List.of("138****5678", "139****4321"), texts(rows, R.id.tvMineShippingAddressListPhone));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tvMineShippingAddressListDefault).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tvMineShippingAddressListDefault).getVisibility());
    }

    @Test
    public void aStaleTokenShowsTheTokenInvalidDialog() {
        signIn();
        server().expireTokens();
        open(new Intent(app, MineMyCourseListActivity.class));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", shadowOf(dialog).getTitle().toString());
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
    }

    private RecyclerView openList(Class<? extends Activity> screen, int count) {
        signIn();
        RecyclerView rows = open(new Intent(app, screen)).findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        return rows(rows);
    }

    /** Lays the list out in full. */
    public static RecyclerView rows(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows;
    }

    private static List<String> texts(RecyclerView rows, int id) {
        return List.of(text(rows.getChildAt(0), id), text(rows.getChildAt(1), id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
