/*
 * Binds one favorited course into a list row. The constructor looks up every child view once, and
 * setData fills those views from a MineMyFavoriteEntity. setData first sets the card background
 * and the type badge through two helper switches. It then writes the stage, category,
 * classification, title, introduction, buyer count and price. The background helper clears any
 * Glide request on the card before it picks a bundled image or starts a remote load, so a reused
 * row does not receive an image requested for an earlier item.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.BackgroundTarget;
import com.sh191213.sihongschooltk.app.utils.SHCommUtil;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyFavoriteEntity;

public class MineMyFavoriteCourseListHolder extends BaseViewHolder {
    /**
     * View context taken in the constructor; the Glide requests in switchCourseBg are bound to it.
     */
    private Context context;
    private FrameLayout fMineMyFavoriteCourse;
    private LinearLayout llMineMyFavoriteCourse;
    private TextView tvMineMyFavoriteCourseType;
    private TextView tvMineMyFavoriteCoursePhase;
    private TextView tvMineMyFavoriteCourseClassType;
    private TextView tvMineMyFavoriteCourseClass;
    private TextView tvMineMyFavoriteCourse;
    private TextView tvMineMyFavoriteIntroduction;
    private TextView tvMineMyFavoriteCourseBought;
    private TextView tvMineMyFavoriteCoursePrice;

    /**
     * Child views are looked up once here, so setData only writes to the cached references.
     */
    public MineMyFavoriteCourseListHolder(View view) {
        super(view);
        context = view.getContext();
        initItemView();
    }

    private void initItemView() {

        fMineMyFavoriteCourse = getView(R.id.fMineMyFavoriteCourse);

        llMineMyFavoriteCourse = getView(R.id.llMineMyFavoriteCourse);

        tvMineMyFavoriteCourseType = getView(R.id.tvMineMyFavoriteCourseType);

        tvMineMyFavoriteCoursePhase = getView(R.id.tvMineMyFavoriteCoursePhase);

        tvMineMyFavoriteCourseClassType = getView(R.id.tvMineMyFavoriteCourseClassType);

        tvMineMyFavoriteCourseClass = getView(R.id.tvMineMyFavoriteCourseClass);

        tvMineMyFavoriteCourse = getView(R.id.tvMineMyFavoriteCourse);

        tvMineMyFavoriteIntroduction = getView(R.id.tvMineMyFavoriteIntroduction);

        tvMineMyFavoriteCourseBought = getView(R.id.tvMineMyFavoriteCourseBought);

        tvMineMyFavoriteCoursePrice = getView(R.id.tvMineMyFavoriteCoursePrice);
    }

    /**
     * Every shown field is rewritten on each call, so one holder can be reused for any entity.
     */
    public void setData(MineMyFavoriteEntity mineMyFavoriteEntity) {

        switchCourseBg(mineMyFavoriteEntity);

        switchCourseType(mineMyFavoriteEntity);

        tvMineMyFavoriteCoursePhase.setText(mineMyFavoriteEntity.getStage());

        tvMineMyFavoriteCourseClassType.setText(mineMyFavoriteEntity.getCategory());

        tvMineMyFavoriteCourseClass.setText(mineMyFavoriteEntity.getClassify());

        // The year and the dot are skipped when the year is null or empty. Year A, name B and time
        // C give "A•BC". An empty year gives "BC", because %2$s and %3$s pick the second and third
        // arguments.
        tvMineMyFavoriteCourse.setText(String.format(TextUtils.isEmpty(mineMyFavoriteEntity.getDbYear()) ? "%2$s%3$s" : "%s•%s%s", mineMyFavoriteEntity.getDbYear(), mineMyFavoriteEntity.getDbName(), mineMyFavoriteEntity.getTimeName()));

        tvMineMyFavoriteIntroduction.setText(mineMyFavoriteEntity.getDbContent());

        // The buyer count goes through SHCommUtil.formatDecimal2Num, and the fixed buyer-count
        // suffix is appended to the result.
        tvMineMyFavoriteCourseBought.setText(String.format("%s人已购买", SHCommUtil.formatDecimal2Num(mineMyFavoriteEntity.getDbUsersum())));

        tvMineMyFavoriteCoursePrice.setText(String.format("￥%s", mineMyFavoriteEntity.getDbCostFormat()));

    }

    /**
     * 根据课程的类型判断Bg
     */
    private void switchCourseBg(MineMyFavoriteEntity mineMyFavoriteEntity) {

        // dbDefault values 1 to 4 pick a bundled background. Any other value loads dbPicurl
        // instead, and course_bg1 is used if that load fails. A load still pending from the
        // row's earlier course is cleared first.
        Glide.with(context).clear(llMineMyFavoriteCourse);
        switch (mineMyFavoriteEntity.getDbDefault()) {
            case 1:
                llMineMyFavoriteCourse.setBackgroundResource(R.mipmap.course_bg1);
                break;
            case 2:
                llMineMyFavoriteCourse.setBackgroundResource(R.mipmap.course_bg2);
                break;
            case 3:
                llMineMyFavoriteCourse.setBackgroundResource(R.mipmap.course_bg3);
                break;
            case 4:
                llMineMyFavoriteCourse.setBackgroundResource(R.mipmap.course_bg4);
                break;
            default:
                // The bitmap is decoded at 124×80 dp. BackgroundTarget receives it, so the card
                // background changes only when the request finishes.
                Glide.with(context).asBitmap().load(mineMyFavoriteEntity.getDbPicurl()).error(R.mipmap.course_bg1).override(ConvertUtils.dp2px(124), ConvertUtils.dp2px(80)).into(new BackgroundTarget(llMineMyFavoriteCourse));
                break;
        }
    }

    private void switchCourseType(MineMyFavoriteEntity mineMyFavoriteEntity) {
        // Only ids 1 and 2 change the badge background, while the badge text from getBaseClassify
        // is set for every id.
        switch (mineMyFavoriteEntity.getBaseClassifyId()) {
            case 1:
                tvMineMyFavoriteCourseType.setBackgroundResource(R.drawable.main_main_page_course_nomal_bg);
                break;
            case 2:
                tvMineMyFavoriteCourseType.setBackgroundResource(R.drawable.main_main_page_course_vip_bg);
                break;
        }
        tvMineMyFavoriteCourseType.setText(mineMyFavoriteEntity.getBaseClassify());
    }
}
