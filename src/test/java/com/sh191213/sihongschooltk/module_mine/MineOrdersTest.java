package com.sh191213.sihongschooltk.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MineOrdersTest extends AppTestCase {
    private final Context app = RuntimeEnvironment.getApplication();
    private MineMyOrderListActivity list;
    private Intent detailRequest;

    @Test
    public void myOrdersListsTheSeededOrders() {
        List<String> rows = texts(openList(), R.id.tvMineMyOrderListOrderNum);
        assertTrue(rows.contains("订单编号：SH202309150001"));
        assertTrue(rows.contains("订单编号：SH202310080002"));
    }

    @Test
    public void detailShowsAddressCoursePricesNumberAndDate() {
        Activity d = openDetail("SH202309150001");
        assertEquals("138****5678", text(d, R.id.tvMineMyOrderDetailPhone));
        assertEquals("地址：北京市海淀区中关村大街1号", text(d, R.id.tvMineMyOrderDetailAddress));
        assertEquals("2023•高考数学冲刺秋季班", text(d, R.id.tvMineMyOrderDetailCourse));
        assertEquals("￥3180.00", text(d, R.id.tvMineMyOrderDetailCoursePrice));
        assertEquals("￥200.00", text(d, R.id.tvMineMyOrderDetailCoupon));
        assertEquals("￥2980.00", text(d, R.id.tvMineMyOrderDetailActuallyPrice));
        assertEquals("SH202309150001", text(d, R.id.tvMineMyOrderDetailOrderNumber));
        assertEquals("2023-09-15 10:21:36", text(d, R.id.tvMineMyOrderDetailOrderDate));
        d = openDetail("SH202310080002");
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvMineMyOrderDetailNoAddress).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.llMineMyOrderDetailAddress).getVisibility());
    }

    @Test
    public void copyingTheNumberPutsItOnTheClipboard() {
        Activity d = openDetail("SH202309150001");
        click(d.findViewById(R.id.tvMineMyOrderDetailCopyOrderNumber));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SH202309150001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void payRecordsListChannelAndKind() {
        click(openDetail("SH202309150001").findViewById(R.id.tv_toolbar_right));
        Activity p = follow();
        assertEquals("2023•高考数学冲刺秋季班", text(p, R.id.tvMineMyOrderPayRecorderCourseName));
        waitUntil(() -> texts(p, R.id.tvMineMyOrerDetailPayRecorderPayType).size() == 2);
        assertEquals(List.of("支付宝支付", "微信支付"), texts(p, R.id.tvMineMyOrerDetailPayRecorderPayType));
        assertEquals(List.of("定金支付", "补费支付"), texts(p, R.id.tvMineMyOrerDetailPayRecorderPayName));
    }

    @Test
    public void receiptButtonOpensPreviewOrGenerate() {
        click(openDetail("SH202309150001").findViewById(R.id.tvMineMyOrderDetailLeft));
        waitUntil(() -> follow() instanceof MineMyOrderDetailEReceiptPreviewActivity);
        waitUntil(() -> "张三".equals(text(current(), R.id.tvMineEReceiptTitle)));
        click(openDetail("SH202310080002").findViewById(R.id.tvMineMyOrderDetailLeft));
        waitUntil(() -> follow() instanceof MineMyOrderDetailEReceiptGenerateActivity);
    }

    @Test
    public void confirmedDeleteRemovesTheOrderOnServerAndInList() {
        MineMyOrderDetailActivity d = openDetail("SH202311200003");
        d.showDeleteDialog();
        confirm();
        waitUntil(d::isFinishing);
        returnResult(d);
        assertFalse(texts(list, R.id.tvMineMyOrderListOrderNum).contains("订单编号：SH202311200003"));
        assertFalse(texts(openList(), R.id.tvMineMyOrderListOrderNum).contains("订单编号：SH202311200003"));
    }

    @Test
    public void confirmedCancelChangesTheStatusOnServerAndInList() {
        MineMyOrderDetailActivity d = openDetail("SH202310080002");
        d.showCancelDialog();
        confirm();
        waitUntil(() -> shadowOf(d).getResultCode() == 200);
        returnResult(d);
        int position = detailRequest.getIntExtra("position", -1);
        assertEquals(3, order(list, position).geteStatus());
        assertEquals(3, order(openList(), position).geteStatus());
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        signIn();
        // an order the server no longer has (e.g. deleted on another device)
        MineMyOrderEntity gone = new Gson().fromJson("{id:999,orderNum:'SH1',ePaysFormat:'1',packageVo:{dbDefault:1}}", MineMyOrderEntity.class);
        Activity d = open(new Intent(app, MineMyOrderDetailActivity.class).putExtra("mineMyOrderEntity", gone));
        click(d.findViewById(R.id.tvMineMyOrderDetailLeft));
        waitUntil(() -> "订单不存在".equals(latestToastText()));
    }

    private MineMyOrderListActivity openList() {
        signIn();
        list = (MineMyOrderListActivity) open(new Intent(app, MineMyOrderListActivity.class));
        waitUntil(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the order's row in my orders and opens the detail the list started for a result. */
    private MineMyOrderDetailActivity openDetail(String orderNum) {
        RecyclerView rows = rows(openList());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tvMineMyOrderListOrderNum).endsWith(orderNum)) rows.getChildAt(i).performClick();
        }
        detailRequest = shadowOf(list).getNextStartedActivity();
        return (MineMyOrderDetailActivity) open(detailRequest);
    }

    private void returnResult(Activity detail) {
        shadowOf(list).receiveResult(detailRequest, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void click(View view) {
        SingleClickUtil.isFastDoubleClick(new View(view.getContext())); // an earlier test's tap is no double tap
        view.performClick();
    }

    @SuppressWarnings("unchecked")
    private static MineMyOrderEntity order(Activity listActivity, int position) {
        return ((BaseQuickAdapter<MineMyOrderEntity, ?>) rows(listActivity).getAdapter()).getItem(position);
    }

    /** The screen's list, laid out in full. */
    private static RecyclerView rows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows;
    }

    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView rows = rows(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // a removed row stays a child while its animation runs
            if (rows.getChildAdapterPosition(rows.getChildAt(i)) != RecyclerView.NO_POSITION) texts.add(text(rows.getChildAt(i), id));
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
