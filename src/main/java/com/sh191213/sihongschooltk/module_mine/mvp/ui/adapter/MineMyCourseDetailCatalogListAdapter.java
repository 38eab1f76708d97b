package com.sh191213.sihongschooltk.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogLessonEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

/**
 * A course's catalog: subject rows (tap to open or close) with their lesson rows. The lesson row
 * and its courseware link are child click views, handled by the catalog fragment.
 */
public class MineMyCourseDetailCatalogListAdapter extends BaseNodeAdapter {
    private static final int TYPE_SUBJECT = 0;
    private static final int TYPE_LESSON = 1;

    public MineMyCourseDetailCatalogListAdapter() {
        addNodeProvider(new SubjectProvider());
        addNodeProvider(new LessonProvider());
        // Child clicks go to the adapter's listener only for ids registered on the adapter.
        addChildClickViewIds(R.id.llMineMyCourseCatalogLesson, R.id.tvMineMyCourseCatalogLessonCourseWave);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof MineMyCourseCatalogSubjectEntity ? TYPE_SUBJECT : TYPE_LESSON;
    }

    private static class SubjectProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_SUBJECT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.mine_item_my_course_catalog_subject;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode node) {
            MineMyCourseCatalogSubjectEntity subject = (MineMyCourseCatalogSubjectEntity) node;
            // Same title as the free open classes: "year•teacher type subject", no bullet without a year.
            helper.setText(R.id.tvMineMyCourseCatalogSubject, String.format(TextUtils.isEmpty(subject.getSubYear()) ? "%s%s %s %s" : "%s•%s %s %s",
                    subject.getSubYear(), subject.gettName(), subject.getTpName(), subject.getSubName()));
            helper.setText(R.id.tvMineMyCourseCatalogSubjectExpand, subject.isExpanded() ? "收起" : "展开");
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            getAdapter().expandOrCollapse(position);
        }
    }

    private static class LessonProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_LESSON;
        }

        @Override
        public int getLayoutId() {
            return R.layout.mine_item_my_course_catalog_lesson;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode node) {
            MineMyCourseCatalogLessonEntity lesson = (MineMyCourseCatalogLessonEntity) node;
            helper.setText(R.id.tvMineMyCourseCatalogLessonName, lesson.getpName());
            helper.setText(R.id.tvMineMyCourseCatalogLessonState, state(lesson));
            // The user's record: the lesson last studied (set by the catalog when its flag is 1).
            helper.setGone(R.id.tvMineMyCourseCatalogLessonRecord, lesson.getpId1() == 0
                    || lesson.getpId1() != lesson.getpId() || lesson.getSubId1() != lesson.getSubId());
            helper.setGone(R.id.tvMineMyCourseCatalogLessonCourseWave, TextUtils.isEmpty(lesson.getpPdfUrl()));
        }

        private static String state(MineMyCourseCatalogLessonEntity lesson) {
            if (lesson.getLiveOrRecord() == 1) {
                return "录播";
            }
            if (lesson.getpPlatType() == 1) {
                return "回放";
            }
            switch (lesson.getpState()) {
                case 0:
                    return "未开始";
                case 1:
                    return "直播中";
                case 2:
                    return "回放生成中";
                case 3:
                    return "看回放";
                default:
                    return "";
            }
        }
    }
}
