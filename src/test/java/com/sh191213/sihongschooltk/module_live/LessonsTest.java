/*
 * Exercises a signed-in student's course catalog. catalog opens the course detail for mcId 11 and
 * coId 101 and waits for its eight rows. tapRow finds a row by its title and clicks either the row
 * or a view inside it, and follow and current from AppTestCase give the screen each tap leads to.
 * Recorded lessons open the video player, live lessons open the live or replay room named in their
 * data or show a toast, courseware opens a web page, and a free class tapped while signed out
 * leads to password sign-in.
 */
package com.sh191213.sihongschooltk.module_live;

import static com.sh191213.sihongschooltk.module_mine.MineSectionTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.google.gson.Gson;
import com.sh191213.sihongschooltk.AppTestCase;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity.*;
import com.sh191213.sihongschooltk.module_live.mvp.ui.activity.LiveVideoPlayerActivity;
import com.sh191213.sihongschooltk.module_main.mvp.ui.adapter.FreeOpenClassGridAdapter;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseDetailActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupPasswordLoginActivity;
import com.sh191213.sihongschooltk.module_webview.mvp.ui.activity.WebViewActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LessonsTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Id of the clickable lesson area inside a lesson row; tapRow takes it for lessons and 0 for a
     * whole subject row.
     */
    private static final int LESSON = R.id.llMineMyCourseCatalogLesson;

    @Test
    public void recordedLessonOpensThePlayer() {
        catalog();
        // This subject is the last of the eight first rows, and its lesson is only found after the
        // subject row itself is tapped.
        tapRow("中学 基础 综合素质", 0);
        tapRow("第1讲 职业理念", LESSON);
        StandardGSYVideoPlayer player = follow().findViewById(R.id.videoPlayer);
        // videoUrl is a static field of LiveVideoPlayerActivity, so it is read from the class
        // rather than from the screen.
        assertEquals("https://video.example.com/record/2101.mp4", LiveVideoPlayerActivity.videoUrl);
        assertEquals("第1讲 职业理念", player.getTitleTextView().getText().toString());
        assertTrue(player.isInPlayingState());
    }

    @Test
    public void liveLessonsFollowTheirState() {
        catalog();
        // Lessons 1 and 2 open the live room and lesson 4 the replay room, each checked by the
        // room name it shows.
        assertRoom("第1讲 教育基础", CCLivePlayActivity.class, "ROOM2001");
        assertRoom("第2讲 学生指导", CCLivePlayActivity.class, "ROOM2002");
        assertRoom("第4讲 学校教育", CCLiveReplayActivity.class, "ROOM2004");
        // Lesson 3 opens no room, only a toast saying no replay exists yet.
        tapRow("第3讲 班级管理", LESSON);
        waitUntil(() -> "此课程还没有生成回放，不能播放".equals(latestToastText()));
    }

    @Test
    public void emptyRoomIdShowsLoadFailed() {
        catalog();
        tapRow("第6讲 教学评价", LESSON);
        waitUntil(() -> "视频加载失败，请稍后重试".equals(latestToastText()));
        // After the failed load the user stays on the course detail screen.
        assertTrue(follow() instanceof MineMyCourseDetailActivity);
    }

    @Test
    public void coursewareOpensItsPage() {
        catalog();
        tapRow("第1讲 教育基础", R.id.tvMineMyCourseCatalogLessonCourseWave);
        Activity page = follow();
        assertTrue(page instanceof WebViewActivity);
        assertEquals("https://files.example.com/courseware/2001.pdf", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void signedOutFreeLessonOpensPasswordSignIn() {
        // Gson reads this lenient JSON with unquoted keys and single quotes; the one platform
        // entry gives the adapter a single row.
        MineMyCourseCatalogSubjectEntity s = new Gson().fromJson("{liveOrRecord:1,platVoList:[{pId:1,pName:'公开课'}]}", MineMyCourseCatalogSubjectEntity.class);
        // The grid is built by hand outside any activity and laid out by rows, so its first row
        // exists as a child to click.
        RecyclerView g = new RecyclerView(app);
        g.setLayoutManager(new LinearLayoutManager(app));
        g.setAdapter(new FreeOpenClassGridAdapter(s.getPlatVoList(), s.getLiveOrRecord(), s));
        rows(g).getChildAt(0).performClick();
        // There is no signIn here, so the click must start the password sign-in screen instead of
        // a lesson.
        assertEquals(StartupPasswordLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void catalog() {
        signIn();
        open(new Intent(app, MineMyCourseDetailActivity.class).putExtra("mcId", 11).putExtra("coId", 101));
        // The wait ends once the adapter holds the catalog's eight first rows.
        waitUntil(() -> catalogRows().getAdapter().getItemCount() == 8);
    }

    private void assertRoom(String lesson, Class<? extends Activity> screen, String room) {
        tapRow(lesson, LESSON);
        // The room screen can start after the tap returns, so follow is polled until it gives the
        // expected class.
        waitUntil(() -> screen.isInstance(follow()));
        assertEquals(room, ((TextView) current().findViewById(R.id.tvCCLiveRoomName)).getText().toString());
        // The room screen is finished so that the next tap acts on the catalog again.
        current().finish();
        follow();
    }

    private void tapRow(String name, int id) {
        // A tap on a throwaway view resets the double-tap filter, so a tap made just before, by
        // this or an earlier test, cannot get the real click dropped.
        SingleClickUtil.isFastDoubleClick(new View(app));
        RecyclerView rows = catalogRows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.tvMineMyCourseCatalogLessonName);
            // Subject rows have no lesson-name view, so their subject title is matched instead.
            if (title == null) title = row.findViewById(R.id.tvMineMyCourseCatalogSubject);
            if (name.equals(title.getText().toString())) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                return;
            }
        }
        // Only rows laid out as children are searched, and a title not among them fails the test.
        throw new AssertionError("no row " + name);
    }

    private static RecyclerView catalogRows() {
        return rows(current().findViewById(R.id.recyclerView));
    }
}
