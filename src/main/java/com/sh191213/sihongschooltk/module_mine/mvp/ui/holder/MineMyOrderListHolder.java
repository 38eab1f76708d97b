/*
 * Binds one order into an order-list row: order number, status, course card, total price and the
 * state of three action buttons. setData sets the card background and type badge first, then
 * writes the text. Most course fields are read from getPackageVo, which is dereferenced without a
 * check, so it must not be null. switchOrderStatus returns the status string and also sets the
 * status colour and the visibility of the express, left and right buttons. It therefore has to run
 * on every bind to reset them for the current order.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.BackgroundTarget;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

public class MineMyOrderListHolder extends BaseViewHolder {
    private Context context;
    private TextView tvMineMyOrderListOrderNum;
    private TextView tvMineMyOrderListOrderStatus;
    private LinearLayout llMineMyOrder;
    private TextView tvMineMyOrderType;
    private TextView tvMineMyOrderPhase;
    private TextView tvMineMyOrderClassType;
    private TextView tvMineMyOrderClass;
    private TextView tvMineMyOrderCourse;
    private TextView tvMineMyOrderClassInfo;
    private LinearLayout llMineMyOrderTotalPrice;
    private TextView tvMineMyOrderTotalPrice;
    private TextView tvMineMyOrderExpress;
    private TextView tvMineMyOrderLeft;
    private TextView tvMineMyOrderRight;

    /**
     * Child views are cached once here, and setData rewrites them for each order.
     */
    public MineMyOrderListHolder(View view) {
        super(view);
        context = view.getContext();
        initItemView();
    }

    private void initItemView() {
        tvMineMyOrderListOrderNum = getView(R.id.tvMineMyOrderListOrderNum);

        tvMineMyOrderListOrderStatus = getView(R.id.tvMineMyOrderListOrderStatus);

        llMineMyOrder = getView(R.id.llMineMyOrder);

        tvMineMyOrderType = getView(R.id.tvMineMyOrderType);

        tvMineMyOrderPhase = getView(R.id.tvMineMyOrderPhase);

        tvMineMyOrderClassType = getView(R.id.tvMineMyOrderClassType);

        tvMineMyOrderClass = getView(R.id.tvMineMyOrderClass);

        tvMineMyOrderCourse = getView(R.id.tvMineMyOrderCourse);

        tvMineMyOrderClassInfo = getView(R.id.tvMineMyOrderClassInfo);

        llMineMyOrderTotalPrice = getView(R.id.llMineMyOrderTotalPrice);

        tvMineMyOrderTotalPrice = getView(R.id.tvMineMyOrderTotalPrice);

        tvMineMyOrderExpress = getView(R.id.tvMineMyOrderExpress);

        tvMineMyOrderLeft = getView(R.id.tvMineMyOrderLeft);

        tvMineMyOrderRight = getView(R.id.tvMineMyOrderRight);
    }

    public void setData(MineMyOrderEntity mineMyOrderEntity) {

        switchCourseBg(mineMyOrderEntity);

        switchCourseType(mineMyOrderEntity);

        tvMineMyOrderListOrderNum.setText(String.format("订单编号：%s", mineMyOrderEntity.getOrderNum()));

        tvMineMyOrderListOrderStatus.setText(switchOrderStatus(mineMyOrderEntity));

        // The sub-stage is shown when present; when it is null or empty, the stage is shown
        // instead.
        tvMineMyOrderPhase.setText(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubStage()) ? mineMyOrderEntity.getPackageVo().getStage() : mineMyOrderEntity.getPackageVo().getSubStage());

        tvMineMyOrderClassType.setText(mineMyOrderEntity.getPackageVo().getCategory());

        tvMineMyOrderClass.setText(mineMyOrderEntity.getPackageVo().getClassify());

        // Year A, name B and time C give "A•BC". An empty year drops both the year and the dot,
        // giving "BC", because %2$s and %3$s select the later arguments.
        tvMineMyOrderCourse.setText(String.format(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getDbYear()) ? "%2$s%3$s" : "%s•%s%s", mineMyOrderEntity.getPackageVo().getDbYear(), mineMyOrderEntity.getPackageVo().getDbName(), mineMyOrderEntity.getPackageVo().getTimeName()));

        // With sub-stage P and sub-name Q the text is "P、Q". An empty sub-name selects the
        // single-%s pattern, so the extra argument is ignored and the text is "P". The first
        // argument follows the same stage fallback as the phase line.
        tvMineMyOrderClassInfo.setText(String.format(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubName()) ? "%s" : "%s、%s", TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubStage()) ? mineMyOrderEntity.getPackageVo().getStage() : mineMyOrderEntity.getPackageVo().getSubStage(), mineMyOrderEntity.getPackageVo().getSubName()));

        tvMineMyOrderTotalPrice.setText(String.format("￥%s", mineMyOrderEntity.getePaysFormat()));

    }

    /**
     * Every order gets the same status text. Only the colour depends on eSubtype: blue for 2, red
     * for any other value.
     */
    private String switchOrderStatus(MineMyOrderEntity mineMyOrderEntity) {

        tvMineMyOrderListOrderStatus.setTextColor(Color.parseColor(mineMyOrderEntity.geteSubtype() == 2 ? "#1a9bcd" : "#DE2323"));

        // Visibility is set on every call because rows are reused, so a button's state never
        // carries over from the previous order.
        tvMineMyOrderExpress.setVisibility(View.VISIBLE);

        tvMineMyOrderExpress.setText("查看物流");

        // The agreement button appears only when the order has a non-empty URL. Its text, colour
        // and background are set again each time it is shown.
        if (!TextUtils.isEmpty(mineMyOrderEntity.getUrl())) {
            tvMineMyOrderLeft.setVisibility(View.VISIBLE);
            tvMineMyOrderLeft.setText("服务协议");
            tvMineMyOrderLeft.setTextColor(Color.parseColor("#1a9bcd"));
            tvMineMyOrderLeft.setBackgroundResource(R.drawable.mine_my_order_list_agreement_bg);
        } else {
            tvMineMyOrderLeft.setVisibility(View.GONE);
        }

        // The right-hand button is hidden for every order.
        tvMineMyOrderRight.setVisibility(View.GONE);

        return "交易成功";
    }

    /**
     * 根据课程的类型判断Bg
     */
    private void switchCourseBg(MineMyOrderEntity mineMyOrderEntity) {

        // dbDefault values 1 to 4 use a bundled background. Any other value loads dbPicurl at
        // 82×74 dp, falling back to course_bg1 on error. The background changes only when the load
        // completes. A load still pending from the row's earlier order is cleared first.
        Glide.with(context).clear(llMineMyOrder);
        switch (mineMyOrderEntity.getPackageVo().getDbDefault()) {
            case 1:
                llMineMyOrder.setBackgroundResource(R.mipmap.course_bg1);
                break;
            case 2:
                llMineMyOrder.setBackgroundResource(R.mipmap.course_bg2);
                break;
            case 3:
                llMineMyOrder.setBackgroundResource(R.mipmap.course_bg3);
                break;
            case 4:
                llMineMyOrder.setBackgroundResource(R.mipmap.course_bg4);
                break;
            default:
                Glide.with(context).asBitmap().load(mineMyOrderEntity.getPackageVo().getDbPicurl()).error(R.mipmap.course_bg1).override(ConvertUtils.dp2px(82), ConvertUtils.dp2px(74)).into(new BackgroundTarget(llMineMyOrder));
                break;
        }
    }

    private void switchCourseType(MineMyOrderEntity mineMyOrderEntity) {
        // Only ids 1 and 2 change the badge background, while the badge text is set for every id.
        switch (mineMyOrderEntity.getPackageVo().getBaseClassifyId()) {
            case 1:
                tvMineMyOrderType.setBackgroundResource(R.drawable.main_main_page_course_nomal_bg);
                break;
            case 2:
                tvMineMyOrderType.setBackgroundResource(R.drawable.main_main_page_course_vip_bg);
                break;
        }
        tvMineMyOrderType.setText(mineMyOrderEntity.getPackageVo().getBaseClassify());
    }
}
