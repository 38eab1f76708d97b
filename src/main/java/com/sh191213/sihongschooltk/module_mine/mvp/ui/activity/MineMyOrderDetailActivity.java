/*
 * Shows the detail of one order that arrives through the routing extras: receiver address, course
 * card, prices, order number and submit time. initData fills the views from mineMyOrderEntity, so
 * that field has to be set before it runs, and then attaches the click listener. Taps go through
 * onClick either to routing jumps or to presenter requests. The presenter answers through the
 * contract callbacks, which open receipt screens, show toasts, or hand the list position back to
 * the order list with result code 200.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyOrderDetailComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyOrderDetailModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyOrderDetailContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderDetailAddressEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyOrderDetailPresenter;

@Route(path = "/mine/myOrderDetail")
public class MineMyOrderDetailActivity extends SHBaseActivity<MineMyOrderDetailPresenter> implements MineMyOrderDetailContract.View, View.OnClickListener {

    /**
     * Set from the Intent extra of the same name. The display and action methods dereference it
     * with no null check, so the launcher has to pass it.
     */
    MineMyOrderEntity mineMyOrderEntity;

    /**
     * Index of this order in the calling list, sent back unchanged in the result Intent after a
     * delete or a cancel.
     */
    int position;

    /**
     * Compared with "MineMyOrder" to decide whether a result is set for the caller; any other
     * value, including null, skips setResult.
     */
    String fromEntry;

    @BindView(R.id.tv_toolbar_right)
    TextView tv_toolbar_right;
    @BindView(R.id.llMineMyOrderUnpaidStatus)//未支付
    LinearLayout llMineMyOrderUnpaidStatus;
    @BindView(R.id.tvMineMyOrderDetailUnpaidCountDown)
    TextView tvMineMyOrderDetailUnpaidCountDown;//待支付倒计时
    @BindView(R.id.tvMineMyOrderDetailUnpaidCourseUnpaidPrice)
    TextView tvMineMyOrderDetailUnpaidCourseUnpaidPrice;//待支付价格
    @BindView(R.id.tvMineMyOrderDetailUnpaidPay)
    TextView tvMineMyOrderDetailUnpaidPay;//待支付支付
    @BindView(R.id.llMineMyOrderOtherStatus)//其他状态
    LinearLayout llMineMyOrderOtherStatus;
    @BindView(R.id.ivMineMyOrderDetailOtherStatus)
    ImageView ivMineMyOrderDetailOtherStatus;
    @BindView(R.id.tvMineMyOrderDetailOtherStatus)
    TextView tvMineMyOrderDetailOtherStatus;
    @BindView(R.id.tvMineMyOrderDetailNoAddress)//无地址
    TextView tvMineMyOrderDetailNoAddress;
    @BindView(R.id.llMineMyOrderDetailAddress)//有地址
    LinearLayout llMineMyOrderDetailAddress;
    @BindView(R.id.tvMineMyOrderDetailName)//名字
    TextView tvMineMyOrderDetailName;
    @BindView(R.id.tvMineMyOrderDetailPhone)//手机
    TextView tvMineMyOrderDetailPhone;
    @BindView(R.id.tvMineMyOrderDetailAddress)//地址
    TextView tvMineMyOrderDetailAddress;
    @BindView(R.id.llMineMyOrderDetailCourse)
    LinearLayout llMineMyOrderDetailCourse;

    @BindView(R.id.tvMineMyOrderDetailCourseType)//VIP
    TextView tvMineMyOrderDetailCourseType;
    @BindView(R.id.tvMineMyOrderDetailCoursePhase)//学段
    TextView tvMineMyOrderDetailCoursePhase;
    @BindView(R.id.tvMineMyOrderDetailCourseClassType)//科目
    TextView tvMineMyOrderDetailCourseClassType;
    @BindView(R.id.tvMineMyOrderDetailCourseClass)//班型
    TextView tvMineMyOrderDetailCourseClass;
    @BindView(R.id.tvMineMyOrderDetailCourse)//课程
    TextView tvMineMyOrderDetailCourse;
    @BindView(R.id.tvMineMyOrderDetailCourseClassInfo)//班型
    TextView tvMineMyOrderDetailCourseClassInfo;
    @BindView(R.id.llMineMyOrderDetailCourseGifts)//课程赠品
    LinearLayout llMineMyOrderDetailCourseGifts;
    @BindView(R.id.tvMineMyOrderDetailCourseGifts)//课程赠品
    TextView tvMineMyOrderDetailCourseGifts;
    @BindView(R.id.llMineMyOrderDetailCoursePrice)//课程价格详情
    LinearLayout llMineMyOrderDetailCoursePrice;
    @BindView(R.id.tvMineMyOrderDetailCoursePrice)//课程价格
    TextView tvMineMyOrderDetailCoursePrice;
    @BindView(R.id.tvMineMyOrderDetailCourseTotalPrice)//课程总额
    TextView tvMineMyOrderDetailCourseTotalPrice;
    @BindView(R.id.tvMineMyOrderDetailCoupon)//优惠券
    TextView tvMineMyOrderDetailCoupon;
    @BindView(R.id.tvMineMyOrderDetailFreight)//运费
    TextView tvMineMyOrderDetailFreight;
    @BindView(R.id.tvMineMyOrderDetailActuallyPrice)//实付款
    TextView tvMineMyOrderDetailActuallyPrice;
    @BindView(R.id.tvMineMyOrderDetailOrderNumber)//订单编号
    TextView tvMineMyOrderDetailOrderNumber;
    @BindView(R.id.tvMineMyOrderDetailCopyOrderNumber)//复制订单编号
    TextView tvMineMyOrderDetailCopyOrderNumber;
    @BindView(R.id.tvMineMyOrderDetailOrderDate)//提交时间
    TextView tvMineMyOrderDetailOrderDate;
    @BindView(R.id.llMineMyOrderDetailBottom)//底部
    LinearLayout llMineMyOrderDetailBottom;
    @BindView(R.id.tvMineMyOrderDetailLeft)//左边按钮
    TextView tvMineMyOrderDetailLeft;
    @BindView(R.id.tvMineMyOrderDetailRight)//右边按钮
    TextView tvMineMyOrderDetailRight;


    private int count;
    private int eId;

    /**
     * Created on the first showCancelDialog call and reused on later calls; deleteDialog below
     * follows the same pattern.
     */
    private AlertDialog cancelDialog;
    private AlertDialog deleteDialog;


    /**
     * Builds the Dagger component from the app component and a module given this activity as its
     * view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineMyOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .mineMyOrderDetailModule(new MineMyOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order_detail;
    }

    /**
     * Fills the page in a fixed order: status header, address, then course and prices. Click
     * handlers are attached last. Each helper reads mineMyOrderEntity, so it must be non-null
     * here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("订单详情");
        tv_toolbar_right.setText("支付记录");
        tv_toolbar_right.setTextColor(Color.parseColor("#1a9bcd"));
        tv_toolbar_right.setTextSize(12);
        switchOrderStatus();
        showAddressData();
        showOrderData();



        initListener();
    }

    /**
     * Registers this activity as the one listener for the five tappable views; onClick tells them
     * apart by view id.
     */
    private void initListener() {

        tv_toolbar_right.setOnClickListener(this);
        tvMineMyOrderDetailUnpaidPay.setOnClickListener(this);
        tvMineMyOrderDetailCopyOrderNumber.setOnClickListener(this);
        tvMineMyOrderDetailLeft.setOnClickListener(this);
        tvMineMyOrderDetailRight.setOnClickListener(this);


    }

    private void countDown() {
    }

    /**
     * Puts the header into the finished state whatever the entity holds. The unpaid block is
     * hidden, the left button shows the receipt label and the right button is hidden. A successful
     * cancel calls it again and reapplies the same state.
     */
    private void switchOrderStatus() {
        llMineMyOrderDetailBottom.setVisibility(View.VISIBLE);
        llMineMyOrderOtherStatus.setVisibility(View.VISIBLE);
        llMineMyOrderUnpaidStatus.setVisibility(View.GONE);
        ivMineMyOrderDetailOtherStatus.setImageResource(R.mipmap.mine_my_order_detail_status_finished);
        tvMineMyOrderDetailOtherStatus.setText("交易完成");
        tvMineMyOrderDetailLeft.setVisibility(View.VISIBLE);
        tvMineMyOrderDetailLeft.setText("电子收据");
        tvMineMyOrderDetailRight.setVisibility(View.GONE);
    }

    /**
     * Chooses between the no-address text and the address block only by whether receiverAddr is
     * null.
     */
    private void showAddressData() {
        if (mineMyOrderEntity.getReceiverAddr() == null) {//无地址
            tvMineMyOrderDetailNoAddress.setVisibility(View.VISIBLE);
            llMineMyOrderDetailAddress.setVisibility(View.GONE);
        } else {//有地址
            tvMineMyOrderDetailNoAddress.setVisibility(View.GONE);
            llMineMyOrderDetailAddress.setVisibility(View.VISIBLE);
            tvMineMyOrderDetailName.setText(mineMyOrderEntity.getReceiverName());
            // Masks the middle four digits of an eleven-digit run, so 13812345678 becomes
            // 138****5678. A phone that does not match is shown as it is.
            tvMineMyOrderDetailPhone.setText(mineMyOrderEntity.getReceiverPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            // Null was already routed to the no-address view, so the placeholder here only covers
            // an empty address string.
            tvMineMyOrderDetailAddress.setText(String.format("地址：%s", TextUtils.isEmpty(mineMyOrderEntity.getReceiverAddr()) ? "暂未填写地址" : mineMyOrderEntity.getReceiverAddr()));
        }
    }

    /**
     * Writes the unpaid price span, course background, type badge, course text lines, gift row,
     * and the price and order rows, all taken from mineMyOrderEntity and its packageVo.
     */
    private void showOrderData() {
        // Formatted paid amount, drawn in bold at size 17 inside the unpaid block.
        SpanUtils.with(tvMineMyOrderDetailUnpaidCourseUnpaidPrice)
                .append(mineMyOrderEntity.getePaysFormat())
                .setBold()
                .setFontSize(17, true)
                .create();
        switchCourseBg();
        switchCourseType();
        // The phase shows subStage and falls back to stage when subStage is empty. The class info
        // below uses the same rule.
        tvMineMyOrderDetailCoursePhase.setText(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubStage()) ? mineMyOrderEntity.getPackageVo().getStage() : mineMyOrderEntity.getPackageVo().getSubStage());
        tvMineMyOrderDetailCourseClassType.setText(mineMyOrderEntity.getPackageVo().getCategory());
        tvMineMyOrderDetailCourseClass.setText(mineMyOrderEntity.getPackageVo().getClassify());
        // The dot separator appears only when dbYear is non-empty. Year "A", name "B", time "C"
        // gives "A•BC"; an empty or absent year gives "BC".
        tvMineMyOrderDetailCourse.setText(String.format((TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getDbYear()) ? "%2$s%3$s" : "%s•%s%s"), mineMyOrderEntity.getPackageVo().getDbYear(), mineMyOrderEntity.getPackageVo().getDbName(), mineMyOrderEntity.getPackageVo().getTimeName()));
        // With a sub name the text is phase、subName, so phase "P" and sub name "S" give "P、S".
        // Without a sub name only the phase is shown, and String.format ignores the extra
        // argument.
        tvMineMyOrderDetailCourseClassInfo.setText(String.format(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubName()) ? "%s" : "%s、%s", TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getSubStage()) ? mineMyOrderEntity.getPackageVo().getStage() : mineMyOrderEntity.getPackageVo().getSubStage(), mineMyOrderEntity.getPackageVo().getSubName()));

        // The gift row is hidden when dbActivity is null or empty. Its text is set in either case.
        llMineMyOrderDetailCourseGifts.setVisibility(TextUtils.isEmpty(mineMyOrderEntity.getPackageVo().getDbActivity()) ? View.GONE : View.VISIBLE);
        tvMineMyOrderDetailCourseGifts.setText(mineMyOrderEntity.getPackageVo().getDbActivity());

        // Both the single price view and the price block are forced visible, whatever the layout
        // sets.
        tvMineMyOrderDetailCoursePrice.setVisibility(View.VISIBLE);
        llMineMyOrderDetailCoursePrice.setVisibility(View.VISIBLE);
        // The course price and the total both show dbCostFormat with a ￥ prefix. The freight view
        // is not written here and keeps its layout text.
        tvMineMyOrderDetailCoursePrice.setText(String.format("￥%s", mineMyOrderEntity.getPackageVo().getDbCostFormat()));
        tvMineMyOrderDetailCourseTotalPrice.setText(String.format("￥%s", mineMyOrderEntity.getPackageVo().getDbCostFormat()));
        tvMineMyOrderDetailCoupon.setText(String.format("￥%s", mineMyOrderEntity.getCouponFormat()));
        // The actual payment uses the same ePaysFormat value as the unpaid price span above.
        tvMineMyOrderDetailActuallyPrice.setText(String.format("￥%s", mineMyOrderEntity.getePaysFormat()));
        // The copy action reads the order number back from this view rather than from the entity.
        tvMineMyOrderDetailOrderNumber.setText(mineMyOrderEntity.getOrderNum());
        tvMineMyOrderDetailOrderDate.setText(mineMyOrderEntity.getCreateTime());

    }

    /**
     * Picks the course card background from dbDefault. Values 1 to 4 use bundled images; any other
     * value loads dbPicurl from the network.
     */
    private void switchCourseBg() {
        switch (mineMyOrderEntity.getPackageVo().getDbDefault()) {
            case 1:
                llMineMyOrderDetailCourse.setBackgroundResource(R.mipmap.course_bg1);
                break;
            case 2:
                llMineMyOrderDetailCourse.setBackgroundResource(R.mipmap.course_bg2);
                break;
            case 3:
                llMineMyOrderDetailCourse.setBackgroundResource(R.mipmap.course_bg3);
                break;
            case 4:
                llMineMyOrderDetailCourse.setBackgroundResource(R.mipmap.course_bg4);
                break;
            default:
                // 其他情况加载网络背景图
                Glide.with(getActivity())
                        .asBitmap()
                        .load(mineMyOrderEntity.getPackageVo().getDbPicurl())
                        .error(R.mipmap.course_bg1)
                        .into(new SimpleTarget<Bitmap>(ConvertUtils.dp2px(82), ConvertUtils.dp2px(63)) {
                            // The bitmap is requested at 82×63 dp, converted to pixels, and then
                            // wrapped as the card background.
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                llMineMyOrderDetailCourse.setBackground(new BitmapDrawable(bitmap));
                            }

                            // errorDrawable is course_bg1 from the .error call, so a failed
                            // download falls back to the first bundled background.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                llMineMyOrderDetailCourse.setBackground(errorDrawable);
                            }
                        });
                break;
        }
    }

    /**
     * Sets the badge background from baseClassifyId: 1 gives the normal style and 2 the VIP style.
     * Other ids keep the layout default. The badge text always comes from baseClassify.
     */
    private void switchCourseType() {
        switch (mineMyOrderEntity.getPackageVo().getBaseClassifyId()) {
            case 1:
                tvMineMyOrderDetailCourseType.setBackgroundResource(R.drawable.main_main_page_course_nomal_bg);//普通
                break;
            case 2:
                tvMineMyOrderDetailCourseType.setBackgroundResource(R.drawable.main_main_page_course_vip_bg);//会员
                break;
            default:
                break;
        }
        tvMineMyOrderDetailCourseType.setText(mineMyOrderEntity.getPackageVo().getBaseClassify());//** 类别 VIP
    }

    /**
     * Copies the displayed order number, trimmed, to the clipboard as plain text and confirms with
     * a toast.
     */
    private void copyOrderNumber() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", tvMineMyOrderDetailOrderNumber.getText().toString().trim()));
        ToastUtils.showShort("已复制到粘贴板");
    }

    /**
     * Drops taps that SingleClickUtil reports as a too-quick repeat, then routes the rest by view
     * id.
     */
    @Override
    public void onClick(View v) {
        if (SingleClickUtil.isFastDoubleClick(v)) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.tv_toolbar_right://跳转至支付记录
                    jmp2PayRecorder();
                    break;
                case R.id.tvMineMyOrderDetailUnpaidPay:// 跳转至支付页面
                    jmp2OrderPay();
                    break;
                case R.id.tvMineMyOrderDetailCopyOrderNumber:
                    copyOrderNumber();
                    break;
                // The left button asks the presenter for the receipt. The reply arrives in
                // mineAppSystemGetReceiptSuccess or mineAppSystemGetReceiptNotGenerated, which
                // opens the preview or the generate screen.
                case R.id.tvMineMyOrderDetailLeft://电子收据
                    checkOrderStatusCancel();
                    break;
                case R.id.tvMineMyOrderDetailRight://支付
                    checkOrderStatusPay();
                    break;
            }
        }
    }

    /**
     * Passes the order id as eId, plus the course name, subject and price read from the views.
     * showOrderData must therefore have run, or these strings are whatever the layout holds.
     */
    private void jmp2PayRecorder() {
        ARouter.getInstance().build("/mine/myOrderDetailPayRecorder")
                .withInt("eId", mineMyOrderEntity.getId())
                .withString("courseName", tvMineMyOrderDetailCourse.getText().toString())
                .withString("courseSubject", tvMineMyOrderDetailCourseClassInfo.getText().toString())
                .withString("coursePrice", tvMineMyOrderDetailCoursePrice.getText().toString())
                .navigation();
    }

    private void checkOrderStatusPay() {
    }

    /**
     * Without a presenter the tap does nothing.
     */
    private void checkOrderStatusCancel() {
        if (mPresenter != null) {
            mPresenter.mineAppSystemGetReceipt(mineMyOrderEntity.getId());
        }
    }

    /**
     * 弹出确定取消吗？
     */
    public void showCancelDialog() {
        // Built once. Its positive button closes the dialog before asking the presenter to cancel
        // this order, and the answer comes back through the cancel callbacks.
        if (cancelDialog == null) {
            cancelDialog = new AlertDialog.Builder(this)
                    .setTitle("确定取消订单吗?")
                    .setPositiveButton("确定取消", (dialog, which) -> {
                        dismissCancelDialogSafety();
                        if (mPresenter != null)
                            mPresenter.mineAppSystemCancelOrder(mineMyOrderEntity.getId());
                    })
                    .setNegativeButton("暂不取消", (dialog, which) -> {
                        dismissCancelDialogSafety();
                    })
                    .create();
        }
        showCancelDialogSafety();
    }

    /**
     * 弹出确定删除吗？
     */
    public void showDeleteDialog() {
        // Built once. Its positive button closes the dialog and then requests deletion; success
        // finishes this page.
        if (deleteDialog == null) {
            deleteDialog = new AlertDialog.Builder(this)
                    .setTitle("确定删除订单吗?")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dismissDeleteDialogSafety();
                        if (mPresenter != null)
                            mPresenter.mineAppSystemDeleteOrder(mineMyOrderEntity.getId());
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dismissDeleteDialogSafety();
                    })
                    .create();
        }
        showDeleteDialogSafety();
    }

    /**
     * The isShowing check avoids a second show on a dialog already displayed. The null check
     * covers a dialog that has not been built yet.
     */
    private void showCancelDialogSafety() {
        if (cancelDialog != null && !cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it from the button handlers
     * cannot fail on a hidden dialog.
     */
    private void dismissCancelDialogSafety() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
    }

    private void showDeleteDialogSafety() {
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    private void dismissDeleteDialogSafety() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void mineAppSystemGetAddressByKeySuccess(MineMyOrderDetailAddressEntity mineMyOrderDetailAddressEntity) {
    }

    @Override
    public void mineAppSystemGetAddressByKeyFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * When opened from the order list, this returns the position with result code 200 before
     * finishing. From any other entry it finishes without a result.
     */
    @Override
    public void mineAppSystemDeleteOrderSuccess() {
        if ("MineMyOrder".equals(fromEntry)) {
            Intent intent = new Intent(this, MineMyOrderListActivity.class);
            intent.putExtra("position", position);
            setResult(200, intent);
        }
        killMyself();
    }

    @Override
    public void mineAppSystemDeleteOrderFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Reapplies the header and, for list entries, sets result 200 with the position and the new
     * eStatus. Unlike delete, the page stays open.
     */
    @Override
    public void mineAppSystemCancelOrderSuccess(int eStatus) {
        switchOrderStatus();
        if ("MineMyOrder".equals(fromEntry)) {
            Intent intent = new Intent(this, MineMyOrderListActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("eStatus", eStatus);
            setResult(200, intent);
        }
    }


    @Override
    public void mineAppSystemCancelOrderFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * A receipt already exists, so open its preview for this order.
     */
    @Override
    public void mineAppSystemGetReceiptSuccess() {
        jmp2EReceiptPreview();
    }

    /**
     * No receipt has been generated yet, so open the generate screen with the same order id.
     */
    @Override
    public void mineAppSystemGetReceiptNotGenerated() {
        jmp2EReceiptGenerate();
    }

    @Override
    public void mineAppSystemGetReceiptFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    private void jmp2EReceiptGenerate() {
        ARouter.getInstance().build("/mine/myOrderDetailEReceiptGenerate")
                .withInt("receiptEntryId", mineMyOrderEntity.getId())
                .navigation();
    }

    private void jmp2EReceiptPreview() {
        ARouter.getInstance().build("/mine/myOrderDetailEReceiptPreview")
                .withInt("receiptEntryId", mineMyOrderEntity.getId())
                .navigation();
    }

    /**
     * Sends the whole entity to the pay screen. This page is finished only once the route has
     * arrived, so a route that never arrives leaves it open.
     */
    private void jmp2OrderPay() {
        ARouter.getInstance().build("/course/courseOrderPay")
                .withSerializable("mineMyOrderEntity", mineMyOrderEntity)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        killMyself();
                    }
                });
    }

    /**
     * Opens the course detail route with the given dbId as its only extra.
     */
    private void jmp2CourseDetail(int dbId) {
        ARouter.getInstance().build("/course/courseDetail").withInt("dbId", dbId).navigation();
    }

    /**
     * Opens the pay-confirm route carrying the whole order entity as a Serializable extra.
     */
    private void jmp2MyOrderPayConfirm() {
        ARouter.getInstance().build("/mine/myOrderPayConfirm")
                .withSerializable("mineMyOrderEntity", mineMyOrderEntity)
                .navigation();
    }

    /**
     * Resets count to zero and asks the presenter to cancel this order. The reply comes through
     * mineAppSystemCancelOrderSuccess or mineAppSystemCancelOrderFailure.
     */
    private void countDownComplete() {
        count = 0;
        if (mPresenter != null) mPresenter.mineAppSystemCancelOrder(mineMyOrderEntity.getId());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rejects a null message through Preconditions before showing it as a toast.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * Starts the given Intent through ArmsUtils after the same null check.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finishes the activity. It is called after a successful delete and after arriving at the pay
     * route.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns this activity itself, which switchCourseBg passes to Glide as its context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
