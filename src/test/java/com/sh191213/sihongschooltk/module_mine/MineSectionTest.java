/*
 * Checks a signed-in user's own screens: orders, order detail, pay records, receipts, delete and
 * cancel, personal information and sign-out, the course catalog, favourites, addresses, row
 * pictures and an expired token. openList signs in, opens a list, waits for data and lays out
 * every row as a child view; openOrders also keeps that screen in list. openDetail clicks an
 * order's row and opens the intent the list started, kept in detailRequest. Activities are not
 * started by a real system, so returnResult hands the detail's result back to the list by hand,
 * which lets delete and cancel reach the list.
 */
package com.sh191213.sihongschooltk.module_mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.*;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.*;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.*;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.holder.*;

import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

public class MineSectionTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The order list screen from the latest openOrders call; each later call replaces it.
     */
    private Activity list;
    /**
     * The intent the order list started for the detail screen; its position extra names the row,
     * and returnResult replays the result against it.
     */
    private Intent detailRequest;

    @Test
    public void myOrdersListsTheSeededOrders() {
        // Row texts carry a label prefix before the order number.
        assertTrue(texts(openOrders(), R.id.tvMineMyOrderListOrderNum).containsAll(List.of("订单编号：SH202309150001", "订单编号：SH202310080002")));
    }

    @Test
    public void detailShowsAddressCoursePricesNumberAndDate() {
        View d = openDetail("SH202309150001").getWindow().getDecorView();
        // The phone is shown with its middle four digits masked.
        assertEquals("138****5678", text(d, R.id.tvMineMyOrderDetailPhone));
        assertEquals("地址：北京市海淀区中关村大街1号", text(d, R.id.tvMineMyOrderDetailAddress));
        assertEquals("2023•高考数学冲刺秋季班", text(d, R.id.tvMineMyOrderDetailCourse));
        // The three prices fit together: 3180.00 less the 200.00 coupon leaves the 2980.00
        // actually paid.
        assertEquals("￥3180.00", text(d, R.id.tvMineMyOrderDetailCoursePrice));
        assertEquals("￥200.00", text(d, R.id.tvMineMyOrderDetailCoupon));
        assertEquals("￥2980.00", text(d, R.id.tvMineMyOrderDetailActuallyPrice));
        assertEquals("SH202309150001", text(d, R.id.tvMineMyOrderDetailOrderNumber));
        assertEquals("2023-09-15 10:21:36", text(d, R.id.tvMineMyOrderDetailOrderDate));
        // The second order has no address, so the no-address view replaces the address block.
        d = openDetail("SH202310080002").getWindow().getDecorView();
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvMineMyOrderDetailNoAddress).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.llMineMyOrderDetailAddress).getVisibility());
    }

    @Test
    public void copyingTheNumberPutsItOnTheClipboard() {
        click(openDetail("SH202309150001"), R.id.tvMineMyOrderDetailCopyOrderNumber);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SH202309150001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void payRecordsListChannelAndKind() {
        // The toolbar's right view opens the pay records for this order.
        click(openDetail("SH202309150001"), R.id.tv_toolbar_right);
        Activity p = follow();
        assertEquals("2023•高考数学冲刺秋季班", text(p.getWindow().getDecorView(), R.id.tvMineMyOrderPayRecorderCourseName));
        RecyclerView rows = p.findViewById(R.id.recyclerView);
        // The records load after the screen opens, so the row count is awaited first; both lists
        // are in row order.
        waitUntil(() -> texts(rows, R.id.tvMineMyOrerDetailPayRecorderPayType).size() == 2);
        assertEquals(List.of("支付宝支付", "微信支付"), texts(rows, R.id.tvMineMyOrerDetailPayRecorderPayType));
        assertEquals(List.of("定金支付", "补费支付"), texts(rows, R.id.tvMineMyOrerDetailPayRecorderPayName));
    }

    @Test
    public void receiptButtonOpensPreviewOrGenerate() {
        // The first order opens the receipt preview, whose title is awaited once it loads; the
        // second order opens the generate screen instead.
        click(openDetail("SH202309150001"), R.id.tvMineMyOrderDetailLeft);
        waitUntil(() -> follow() instanceof MineMyOrderDetailEReceiptPreviewActivity);
        waitUntil(() -> "张三".equals(text(current().getWindow().getDecorView(), R.id.tvMineEReceiptTitle)));
        click(openDetail("SH202310080002"), R.id.tvMineMyOrderDetailLeft);
        waitUntil(() -> follow() instanceof MineMyOrderDetailEReceiptGenerateActivity);
    }

    @Test
    public void confirmedDeleteRemovesTheOrderOnServerAndInList() {
        MineMyOrderDetailActivity d = openDetail("SH202311200003");
        // The dialog is opened directly and then confirmed through its positive button.
        d.showDeleteDialog();
        confirm();
        // The detail finishes itself after the delete, and its result is then handed to the list.
        waitUntil(d::isFinishing);
        returnResult(d);
        // The row is gone from the open list, and a fresh list loaded from the server lacks it
        // too.
        assertFalse(texts(list.findViewById(R.id.recyclerView), R.id.tvMineMyOrderListOrderNum).contains("订单编号：SH202311200003"));
        assertFalse(texts(openOrders(), R.id.tvMineMyOrderListOrderNum).contains("订单编号：SH202311200003"));
    }

    @Test
    public void confirmedCancelChangesTheStatusOnServerAndInList() {
        MineMyOrderDetailActivity d = openDetail("SH202310080002");
        d.showCancelDialog();
        confirm();
        // Result code 200 is what the detail sets once the cancel succeeds, so the wait polls for
        // it.
        waitUntil(() -> shadowOf(d).getResultCode() == 200);
        returnResult(d);
        // The row position comes from the extra the list put in the detail intent.
        int position = detailRequest.getIntExtra("position", -1);
        // Status 3 must show in the open list's item and in a reloaded list at the same position.
        assertEquals(3, order(list.findViewById(R.id.recyclerView), position).geteStatus());
        assertEquals(3, order(openOrders(), position).geteStatus());
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        signIn();
        // An order with id 999 that the server does not know, built from lenient JSON and passed
        // straight to the detail screen.
        MineMyOrderEntity gone = new Gson().fromJson("{id:999,orderNum:'SH1',ePaysFormat:'1',packageVo:{dbDefault:1}}", MineMyOrderEntity.class);
        click(open(new Intent(app, MineMyOrderDetailActivity.class).putExtra("mineMyOrderEntity", gone)), R.id.tvMineMyOrderDetailLeft);
        // The server's refusal message reaches the user as a toast.
        waitUntil(() -> "订单不存在".equals(latestToastText()));
    }

    @Test
    public void personalInformationShowsTheUserAndSignsOut() {
        signIn();
        Activity a = open(new Intent(app, MinePersonalInformationActivity.class));
        assertEquals("zhangsan", text(a.getWindow().getDecorView(), R.id.tvMinePersonalInformationName));
        assertEquals(PHONE, text(a.getWindow().getDecorView(), R.id.tvMinePersonalInformationPhone));
        tap("tvMinePersonalInformationLogout");
        waitUntil(a::isFinishing);
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
        // Signing out keeps the phone under lastUserPhone while it clears the login.
        assertEquals(PHONE, SHSPUtil.getString("lastUserPhone"));
        // No alert dialog is expected, unlike the token-invalid case further down.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void myCoursesCatalogShowsSubjectsFirstOpenAndTheRecord() {
        // The first course row opens its catalog.
        openList(MineMyCourseListActivity.class).getChildAt(0).performClick();
        RecyclerView catalog = follow().findViewById(R.id.recyclerView);
        waitUntil(() -> catalog.getAdapter().getItemCount() == 8);
        List<String> rows = new ArrayList<>(), recorded = new ArrayList<>();
        for (int i = 0; i < rows(catalog).getChildCount(); i++) {
            // Only lesson rows have the record view, so its presence tells a lesson row from a
            // subject row.
            View row = catalog.getChildAt(i), record = row.findViewById(R.id.tvMineMyCourseCatalogLessonRecord);
            rows.add(text(row, record == null ? R.id.tvMineMyCourseCatalogSubject : R.id.tvMineMyCourseCatalogLessonName));
            // rows gains exactly one entry per child, so rows.get(i) is the title just added.
            if (record != null && record.getVisibility() == View.VISIBLE) recorded.add(rows.get(i));
        }
        // The catalog opens with the first subject followed by its lessons, and the eighth row is
        // the next subject.
        assertEquals(List.of("2021•中学 精讲 教育知识与能力", "第1讲 教育基础"), rows.subList(0, 2));
        assertEquals("中学 基础 综合素质", rows.get(7));
        assertEquals(List.of("第2讲 学生指导"), recorded);
    }

    @Test
    public void theCatalogShowsAgainAfterItsActivityIsRecreated() {
        openList(MineMyCourseListActivity.class).getChildAt(0).performClick();
        RecyclerView first = follow().findViewById(R.id.recyclerView);
        waitUntil(() -> first.getAdapter().getItemCount() == 8);
        Activity again = recreate();
        RecyclerView catalog = again.findViewById(R.id.recyclerView);
        // The recreated activity must fill its adapter again with the same eight rows.
        waitUntil(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() == 8);
        // The latest dialog must belong to the new activity, not to the destroyed one.
        assertSame(again, ShadowDialog.getLatestDialog().getOwnerActivity());
    }

    @Test
    public void rowPicturesFallBackOnFailureAndALateOneSkipsARecycledRow() {
        // The same picture check runs on a favourite row and on an order row, whose entity holds
        // the picture under packageVo.
        MineMyFavoriteCourseListHolder favourite = (MineMyFavoriteCourseListHolder) holder(openList(MineMyFavoriteActivity.class));
        rowPicture(favourite.getView(R.id.llMineMyFavoriteCourse), json -> favourite.setData(new Gson().fromJson(json, MineMyFavoriteEntity.class)));
        MineMyOrderListHolder order = (MineMyOrderListHolder) holder(openOrders());
        rowPicture(order.getView(R.id.llMineMyOrder), json -> order.setData(new Gson().fromJson("{packageVo:" + json + "}", MineMyOrderEntity.class)));
    }

    private void rowPicture(View background, Consumer<String> bind) {
        // Binds a picture to load, then at once rebinds the same holder with dbDefault 2, as
        // happens when a row is recycled; after settle the row must keep course_bg2, so the late
        // picture did not land on it.
        bind.accept("{dbDefault:0,dbPicurl:'data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII='}");
        bind.accept("{dbDefault:2}");
        settle();
        assertEquals(R.mipmap.course_bg2, resId(background));
        // A picture address on the test server that fails to load makes the row fall back to
        // course_bg1; the wait polls because the failure arrives asynchronously.
        bind.accept("{dbDefault:0,dbPicurl:'" + server().baseUrl() + "/none.png'}");
        waitUntil(() -> resId(background) == R.mipmap.course_bg1);
    }

    private static int resId(View view) {
        // 0 means no background; otherwise the shadow reports the resource the drawable was
        // created from.
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rows) {
        // The holder of the first laid-out row.
        return rows.getChildViewHolder(rows.getChildAt(0));
    }

    @Test
    public void favouritesShowBoughtCountAndPrice() {
        RecyclerView rows = openList(MineMyFavoriteActivity.class);
        // Bought counts and prices, in row order.
        assertEquals(List.of("1.23万人已购买", "856人已购买"), texts(rows, R.id.tvMineMyFavoriteCourseBought));
        assertEquals(List.of("￥1980.00", "￥99.50"), texts(rows, R.id.tvMineMyFavoriteCoursePrice));
    }

    @Test
    public void addressesMaskThePhoneAndTagOnlyTheDefault() {
        RecyclerView rows = openList(MineShippingAddressActivity.class);
        // Phones are masked in the middle, and only the first address carries the default tag.
        assertEquals(List.of("138****5678", "139****4321"), texts(rows, R.id.tvMineShippingAddressListPhone));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tvMineShippingAddressListDefault).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tvMineShippingAddressListDefault).getVisibility());
    }

    @Test
    public void aStaleTokenShowsTheTokenInvalidDialog() {
        signIn();
        // After expireTokens the signed-in user's token is no longer accepted, which the next list
        // load runs into.
        server().expireTokens();
        open(new Intent(app, MineMyCourseListActivity.class));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The invalid token also clears the stored login.
        assertFalse(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo());
    }

    private RecyclerView openOrders() {
        RecyclerView rows = openList(MineMyOrderListActivity.class);
        list = current();
        return rows;
    }

    private MineMyOrderDetailActivity openDetail(String orderNum) {
        RecyclerView rows = openOrders();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // endsWith skips the label prefix on the row text, and each matching row is clicked.
            if (text(rows.getChildAt(i), R.id.tvMineMyOrderListOrderNum).endsWith(orderNum)) rows.getChildAt(i).performClick();
        }
        // The click only records the start on the list's shadow, so the intent is taken from there
        // and opened as a real activity.
        detailRequest = shadowOf(list).getNextStartedActivity();
        return (MineMyOrderDetailActivity) open(detailRequest);
    }

    private void returnResult(Activity detail) {
        // Replays the detail's result code and intent into the list as if the detail had returned
        // to it.
        shadowOf(list).receiveResult(detailRequest, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void click(Activity activity, int id) {
        SingleClickUtil.isFastDoubleClick(new View(activity)); // an earlier test's tap is no double tap
        activity.findViewById(id).performClick();
    }

    @SuppressWarnings("unchecked")
    private static MineMyOrderEntity order(RecyclerView rows, int position) {
        // The unchecked cast reads the entity that the adapter holds at that position, not what
        // the row shows.
        return ((BaseQuickAdapter<MineMyOrderEntity, ?>) rows.getAdapter()).getItem(position);
    }

    private RecyclerView openList(Class<? extends Activity> screen) {
        signIn();
        RecyclerView rows = open(new Intent(app, screen)).findViewById(R.id.recyclerView);
        // The adapter fills after loading, so the wait polls for at least one item before the
        // layout.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows(rows);
    }

    public static RecyclerView rows(RecyclerView rows) {
        // Measured at exactly 1080 by 20000 pixels and laid out at that size, so RecyclerView
        // creates a child view for each row that fits within 20000 pixels; without a layout it has
        // no children to read or click. It is public so that LessonsTest can lay out its lists the
        // same way.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows;
    }

    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(rows).getChildCount(); i++) {
            // a removed row stays a child while its animation runs
            if (rows.getChildAdapterPosition(rows.getChildAt(i)) != RecyclerView.NO_POSITION) texts.add(text(rows.getChildAt(i), id));
        }
        return texts;
    }

    private static String text(View root, int id) {
        // The cast expects a TextView with that id in the row.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
