/*
 * Binds one course card from a MainCourseEntity. The card background comes either from a bundled
 * image or from a Glide load, the type badge is styled by classify id, and the name, buyer count
 * and price are formatted as text.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.BackgroundTarget;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainCourseEntity;

public class MainPageCourseListHolder extends BaseViewHolder {

    /**
     * Indexed by dbDefault minus one, so 1 maps to index 0 and 4 maps to index 3.
     */
    private static final int[] COURSE_BGS = {R.mipmap.course_bg1, R.mipmap.course_bg2, R.mipmap.course_bg3, R.mipmap.course_bg4};

    public MainPageCourseListHolder(View view) {
        super(view);
    }

    public void setData(MainCourseEntity entity) {
        View llMainPageCourse = getView(R.id.llMainPageCourse);
        // dbDefault 1 to 4 picks a bundled background, any other value loads dbPicurl; a load still
        // pending from the row's earlier course is cleared first
        Glide.with(itemView).clear(llMainPageCourse);
        if (entity.getDbDefault() >= 1 && entity.getDbDefault() <= 4) {
            llMainPageCourse.setBackgroundResource(COURSE_BGS[entity.getDbDefault() - 1]);
        } else {
            // The bitmap is sized to 124 by 80 dp, converted to pixels, and handed to
            // BackgroundTarget, which puts it on the layout; a failed load falls back to the first
            // bundled background.
            Glide.with(itemView).asBitmap().load(entity.getDbPicurl()).error(R.mipmap.course_bg1).override(ConvertUtils.dp2px(124), ConvertUtils.dp2px(80)).into(new BackgroundTarget(llMainPageCourse));
        }
        // badge: 1 normal, 2 VIP; other ids keep the background the badge had
        if (entity.getBaseClassifyId() == 1) {
            getView(R.id.tvMainPageCourseType).setBackgroundResource(R.drawable.main_main_page_course_nomal_bg);
        } else if (entity.getBaseClassifyId() == 2) {
            getView(R.id.tvMainPageCourseType).setBackgroundResource(R.drawable.main_main_page_course_vip_bg);
        }
        setText(R.id.tvMainPageCourseType, entity.getBaseClassify());
        // With an empty or null year, %2$s prints only the name; otherwise the year and name are
        // joined by a dot, so year A and name B give A•B.
        setText(R.id.tvMainPageCourseName, String.format(TextUtils.isEmpty(entity.getDbYear()) ? "%2$s" : "%s•%s", entity.getDbYear(), entity.getDbName()));
        // A dbUsersum of 120 reads 120人已购买.
        setText(R.id.tvMainPageCourseBought, String.format("%s人已购买", entity.getDbUsersum()));
        // dbCostFormat is printed as given after the currency sign, so any amount formatting must
        // already be in it; a null value prints as null.
        setText(R.id.tvMainPageCoursePrice, String.format("￥%s", entity.getDbCostFormat()));
    }
}
