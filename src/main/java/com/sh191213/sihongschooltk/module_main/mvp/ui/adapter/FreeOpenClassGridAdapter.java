/*
 * Binds each lesson of one subject to a grid cell, showing its name, cover as the cell background,
 * time range, and live badges or bottom bar according to liveOrRecord. A click first requires a
 * stored login and otherwise routes to the password login page. After that it picks a player from
 * liveOrRecord, and for live lessons from the lesson's platform type and state. The CC paths log
 * in to the live or replay SDK behind a loading dialog and navigate only on success. The in-app
 * player paths pass their data by setting static fields on LiveVideoPlayerActivity before starting
 * it.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.DialogLoading;
import com.sh191213.sihongschooltk.app.utils.BackgroundTarget;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_live.mvp.ui.activity.LiveVideoPlayerActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogLessonEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能：免费公开课每一期课程的适配器
 */
public class FreeOpenClassGridAdapter extends BaseQuickAdapter<MineMyCourseCatalogLessonEntity, BaseViewHolder> {

    private List<MineMyCourseCatalogLessonEntity> data;
    /**
     * Only 1 and 2 are handled. Any other value leaves the badges as the layout or a previous bind
     * left them, and clicks then open nothing.
     */
    private int liveOrRecord;
    /**
     * The subject these lessons belong to. Inside convert the lesson parameter is also called
     * item, so the click handler reaches this field as FreeOpenClassGridAdapter.this.item.
     */
    private MineMyCourseCatalogSubjectEntity item;

    public FreeOpenClassGridAdapter(List<MineMyCourseCatalogLessonEntity> data, int liveOrRecord, MineMyCourseCatalogSubjectEntity item) {
        super(R.layout.item_free_open_class_grid, data);
        this.data = data;
        this.liveOrRecord = liveOrRecord;
        this.item = item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineMyCourseCatalogLessonEntity item) {
        helper.setText(R.id.tvName, item.getpName());
        RelativeLayout rlBackground = helper.getView(R.id.rlBackground);
        // The bitmap is decoded at a fixed 124x80 dp and set as the row background rather than put
        // into an ImageView, so the layout's children draw over it. The target is the view, so a
        // load still pending from the row's earlier lesson is cleared when the row is bound again.
        Glide.with(getContext()).asBitmap().load(item.getpPicUrl())
                .error(R.mipmap.course_bg1).override(ConvertUtils.dp2px(124), ConvertUtils.dp2px(80)).into(new BackgroundTarget(rlBackground));
        // Value 1 hides the live label and icon and shows the bottom bar. Value 2 does the
        // reverse.
        if (liveOrRecord == 1) {
            helper.setVisible(R.id.tvLive, false);
            helper.setVisible(R.id.ivLive, false);
            helper.setVisible(R.id.rlBottom, true);
        } else if (liveOrRecord == 2) {
            helper.setVisible(R.id.tvLive, true);
            helper.setVisible(R.id.ivLive, true);
            helper.setVisible(R.id.rlBottom, false);
        }
        // Shows an empty string when either time is missing.
        helper.setText(R.id.tvTime, formatDate(item.getStartTime(), item.getEndTime()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without stored login info, no player is opened and the user is sent to the
                // password login route instead.
                if (!SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo()) {
                    ARouter.getInstance().build("/startup/passwordLogin").navigation();
                } else {
                    // The in-app player path gets both the subject and the lesson. The other paths
                    // get only the lesson.
                    if (liveOrRecord == 1)
                        jmp2HWVideoPlay(FreeOpenClassGridAdapter.this.item, item);
                    else if (liveOrRecord == 2) {
                        // For platform type 0, pState 0 or 1 logs in to the live room, 2 shows the
                        // no-replay-yet toast, 3 logs in to the replay, and any other state does
                        // nothing. For any other platform type, only pState 1 opens the in-app
                        // replay.
                        if (item.getpPlatType() == 0) {
                            if (item.getpState() == 0 || item.getpState() == 1) {
                                ccliveLogin(item);
                            } else if (item.getpState() == 2)
                                ToastUtils.showShort("此课程还没有生成回放，不能播放");
                            else if (item.getpState() == 3)
                                ccliveReplayLogin(item);
                        } else if (item.getpState() == 1) {
                            jmp2HWReplay(item);
                        }
                    }
                }
            }
        });
    }

    /**
     * Both times are parsed as "yyyy-MM-dd HH:mm" and printed with dots. Only the clock part of
     * the end is kept, taken after the space, so a start ending in 09:00 and an end ending in
     * 10:30 give "<start date with dots> 09:00-10:30". An end on another day still shows only its
     * time.
     */
    private String formatDate(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        Date sDate = TimeUtils.string2Date(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA));
        Date eDate = TimeUtils.string2Date(endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA));
        String sD = TimeUtils.date2String(sDate, new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA));
        String eD = TimeUtils.date2String(eDate, new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA));
        return String.format("%s-%s", sD, eD.split(" ")[1]);
    }

    /**
     * Fills the login from the lesson's room id, account and play pass plus the logged-in user's
     * name. The dialog is shown before the asynchronous login and hidden in both callbacks, and
     * the live screen opens only from onLogin.
     */
    private void ccliveLogin(MineMyCourseCatalogLessonEntity entity) {
        showLoading();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(entity.getRoomid());
        loginInfo.setUserId(entity.getAccount());
        loginInfo.setViewerName(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuUsername());
        loginInfo.setViewerToken(entity.getPlaypass());
        DWLive.getInstance().startLogin(loginInfo, new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo,
                                PublishInfo publishInfo) {
                hideLoading();
                jmp2CCLivePlay(entity);
            }

            @Override
            public void onException(DWLiveException e) {
                hideLoading();
                ToastUtils.showShort("视频加载失败，请稍后重试");
            }
        });
    }

    /**
     * Like the live login, but the replay login also carries the lesson's live id and record id
     * (pDirectid, pBackid), and success opens the replay screen.
     */
    private void ccliveReplayLogin(MineMyCourseCatalogLessonEntity entity) {
        showLoading();
        ReplayLoginInfo replayInfo = new ReplayLoginInfo();
        replayInfo.setRoomId(entity.getRoomid());
        replayInfo.setUserId(entity.getAccount());
        replayInfo.setLiveId(entity.getpDirectid());
        replayInfo.setRecordId(entity.getpBackid());
        replayInfo.setViewerName(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuUsername());
        replayInfo.setViewerToken(entity.getPlaypass());

        DWLiveReplay.getInstance().startLogin(replayInfo, new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo) {
                hideLoading();
                jmp2CCLiveReplay(entity);
            }

            @Override
            public void onException(DWLiveException e) {
                hideLoading();
                ToastUtils.showShort("视频加载失败，请稍后重试");
            }
        });
    }

    /**
     * Sets the player's static fields and then starts it, so the values must be in place before
     * startActivity. This path writes liveOrRecord 1 while the record path writes 2, the reverse
     * of this adapter's own numbering. subjectEntity is not written here, so it keeps any value
     * set earlier.
     */
    private void jmp2HWReplay(MineMyCourseCatalogLessonEntity entity) {
        LiveVideoPlayerActivity.liveOrRecord = 1;
        LiveVideoPlayerActivity.courseId = entity.getpId();
        LiveVideoPlayerActivity.videoUrl = entity.getpUrl();
        LiveVideoPlayerActivity.videoName = entity.getpName();
        Intent intent = new Intent(getContext(), LiveVideoPlayerActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Same as the replay jump, but it also stores the subject entity and sets liveOrRecord to 2.
     */
    private void jmp2HWVideoPlay(MineMyCourseCatalogSubjectEntity subjectEntity, MineMyCourseCatalogLessonEntity entity) {
        LiveVideoPlayerActivity.subjectEntity = subjectEntity;
        LiveVideoPlayerActivity.liveOrRecord = 2;
        LiveVideoPlayerActivity.courseId = entity.getpId();
        LiveVideoPlayerActivity.videoUrl = entity.getpUrl();
        LiveVideoPlayerActivity.videoName = entity.getpName();
        Intent intent = new Intent(getContext(), LiveVideoPlayerActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * The route receives only the lesson's pId under the key "liveId", and it is reached only
     * after a successful DWLive login.
     */
    private void jmp2CCLivePlay(MineMyCourseCatalogLessonEntity entity) {
        ARouter.getInstance().build("/cclive/cclivePlayMain").
                withInt("liveId", entity.getpId()).navigation();
    }

    /**
     * Reached only after a successful DWLiveReplay login, again passing the lesson's pId as
     * "liveId".
     */
    private void jmp2CCLiveReplay(MineMyCourseCatalogLessonEntity entity) {
        ARouter.getInstance().build("/cclive/ccliveReplayMain").
                withInt("liveId", entity.getpId()).navigation();
    }

    /**
     * Created on the first showLoading and reused afterwards, so the two SDK logins share one
     * dialog.
     */
    protected DialogLoading mDialogLoading;

    /**
     * 显示Loading框
     */
    public void showLoading() {
        if (mDialogLoading == null)
            mDialogLoading = new DialogLoading(getContext());
        mDialogLoading.show();
    }

    /**
     * 隐藏Loading框
     */
    public void hideLoading() {
        // Does nothing when no dialog exists yet or it is already hidden, so either callback can
        // call it without checking.
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }
}
