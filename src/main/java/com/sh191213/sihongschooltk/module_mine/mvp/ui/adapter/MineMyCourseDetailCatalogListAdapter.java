/*
 * Drives a two-level course catalog: subject nodes that expand or collapse, with lesson nodes
 * beneath them. getItemType maps each node to a view type by its class. Each provider registered
 * in the constructor claims one view type and supplies its own layout and binding. A tap on a
 * subject row toggles it. Taps on the lesson row or its courseware label are registered as child
 * clicks, so they reach whatever child-click listener the owner sets on the adapter.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogLessonEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

public class MineMyCourseDetailCatalogListAdapter extends BaseNodeAdapter {
    private static final int TYPE_SUBJECT = 0;
    private static final int TYPE_LESSON = 1;
    /**
     * Live-lesson labels indexed by pState from 0 to 3: not started, live, replay being generated,
     * watch replay.
     */
    private static final String[] STATES = {"未开始", "直播中", "回放生成中", "看回放"};

    public MineMyCourseDetailCatalogListAdapter() {
        addNodeProvider(new SubjectProvider());
        addNodeProvider(new LessonProvider());
        addChildClickViewIds(R.id.llMineMyCourseCatalogLesson, R.id.tvMineMyCourseCatalogLessonCourseWave);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // Any node that is not a subject entity is given the lesson type.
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
        public void convert(BaseViewHolder helper, BaseNode node) {
            MineMyCourseCatalogSubjectEntity subject = (MineMyCourseCatalogSubjectEntity) node;
            // When there is no year, the format skips its first argument. Year 2021 with names A,
            // B, C gives "2021•A B C"; an empty or null year gives "A B C".
            helper.setText(R.id.tvMineMyCourseCatalogSubject, String.format(TextUtils.isEmpty(subject.getSubYear()) ? "%2$s %3$s %4$s" : "%s•%s %s %s",
                    subject.getSubYear(), subject.gettName(), subject.getTpName(), subject.getSubName()));
            // The button text names the action a tap will take: collapse while expanded, expand
            // while collapsed.
            helper.setText(R.id.tvMineMyCourseCatalogSubjectExpand, subject.isExpanded() ? "收起" : "展开");
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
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
        public void convert(BaseViewHolder helper, BaseNode node) {
            MineMyCourseCatalogLessonEntity lesson = (MineMyCourseCatalogLessonEntity) node;
            helper.setText(R.id.tvMineMyCourseCatalogLessonName, lesson.getpName());
            helper.setText(R.id.tvMineMyCourseCatalogLessonState, state(lesson));
            // The replay marker shows only when pId1 is nonzero, pId1 matches pId and subId1
            // matches subId; any other combination hides it.
            helper.setGone(R.id.tvMineMyCourseCatalogLessonRecord, lesson.getpId1() == 0
                    || lesson.getpId1() != lesson.getpId() || lesson.getSubId1() != lesson.getSubId());
            // The courseware label is hidden when the lesson has no PDF URL.
            helper.setGone(R.id.tvMineMyCourseCatalogLessonCourseWave, TextUtils.isEmpty(lesson.getpPdfUrl()));
        }

        private static String state(MineMyCourseCatalogLessonEntity lesson) {
            // A recorded lesson returns the recorded label first. Otherwise pPlatType 1 gives
            // replay, and only after that does pState pick from STATES. For example, pState 2
            // gives replay being generated, while 4 or higher gives an empty label.
            if (lesson.getLiveOrRecord() == 1) {
                return "录播";
            }
            return lesson.getpPlatType() == 1 ? "回放" : lesson.getpState() < STATES.length ? STATES[lesson.getpState()] : "";
        }
    }
}
