/*
 * Plays one video whose address and title come from public static fields, which a caller must set
 * before the activity starts. The layout holds the player view, initData hands it the address and
 * title and starts playback, and onDestroy releases the player. Of the static fields, only
 * videoUrl and videoName are read here.
 */
package com.sh191213.sihongschooltk.module_live.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import butterknife.BindView;

public class LiveVideoPlayerActivity extends SHBaseActivity<IPresenter> {
    public static int liveOrRecord;
    public static int courseId;
    public static String videoUrl;
    public static String videoName;
    public static int subId;
    public static int mcId;
    public static int coId;
    public static MineMyCourseCatalogSubjectEntity subjectEntity;

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.live_activity_video_player;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The static fields are read only at this point, so changing them later does not affect a
        // video that is already playing. A null videoUrl reaches the player unchecked.
        videoPlayer.setUp(videoUrl, true, videoName);
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the view is still attached.
        videoPlayer.release();
        super.onDestroy();
    }
}
