package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;

/**
 * One recommended course row of the main page.
 */
public class MainPageCourseListHolder extends BaseViewHolder {

    private final LinearLayout llMainPageCourse;
    private final TextView tvMainPageCourseType;
    private final TextView tvMainPageCourseName;
    private final TextView tvMainPageCourseBought;
    private final TextView tvMainPageCoursePrice;

    public MainPageCourseListHolder(View view) {
        super(view);
        llMainPageCourse = getView(R.id.llMainPageCourse);
        tvMainPageCourseType = getView(R.id.tvMainPageCourseType);
        tvMainPageCourseName = getView(R.id.tvMainPageCourseName);
        tvMainPageCourseBought = getView(R.id.tvMainPageCourseBought);
        tvMainPageCoursePrice = getView(R.id.tvMainPageCoursePrice);
    }

    public void setData(MainCourseEntity entity) {
        switchCourseBg(entity);
        // Badge: 1 normal, 2 VIP; other ids keep the background the badge had.
        switch (entity.getBaseClassifyId()) {
            case 1:
                tvMainPageCourseType.setBackgroundResource(R.drawable.main_main_page_course_nomal_bg);
                break;
            case 2:
                tvMainPageCourseType.setBackgroundResource(R.drawable.main_main_page_course_vip_bg);
                break;
        }
        tvMainPageCourseType.setText(entity.getBaseClassify());
        tvMainPageCourseName.setText(String.format(TextUtils.isEmpty(entity.getDbYear()) ? "%s%s" : "%s•%s", entity.getDbYear(), entity.getDbName()));
        tvMainPageCourseBought.setText(String.format("%s人已购买", entity.getDbUsersum()));
        tvMainPageCoursePrice.setText(String.format("￥%s", entity.getDbCostFormat()));
    }

    /**
     * dbDefault 1 to 4 picks a bundled background, any other value loads dbPicurl (course_bg1 on
     * failure).
     */
    private void switchCourseBg(MainCourseEntity entity) {
        switch (entity.getDbDefault()) {
            case 1:
                llMainPageCourse.setBackgroundResource(R.mipmap.course_bg1);
                break;
            case 2:
                llMainPageCourse.setBackgroundResource(R.mipmap.course_bg2);
                break;
            case 3:
                llMainPageCourse.setBackgroundResource(R.mipmap.course_bg3);
                break;
            case 4:
                llMainPageCourse.setBackgroundResource(R.mipmap.course_bg4);
                break;
            default:
                Glide.with(itemView).asBitmap().load(entity.getDbPicurl()).error(R.mipmap.course_bg1).into(new SimpleTarget<Bitmap>(ConvertUtils.dp2px(124), ConvertUtils.dp2px(80)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        llMainPageCourse.setBackground(new BitmapDrawable(itemView.getResources(), resource));
                    }
                });
                break;
        }
    }
}
