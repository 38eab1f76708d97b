/*
 * Shows one course's catalog as an expandable list of subjects, each with lesson children, and
 * sends a tapped lesson to the matching player. Every refresh (first visible, each resume,
 * pull-to-refresh) first asks the presenter for the user's watch record. Only when that succeeds
 * does it request the subject list, so recordEntity is always set before showData reads it. Lesson
 * taps branch on liveOrRecord, pPlatType and pState. Some lessons open LiveVideoPlayerActivity
 * after its static fields are written; others first log into the live SDK and then navigate by
 * router path.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseFragment;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.LoadingLayout;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.module_live.mvp.ui.activity.LiveVideoPlayerActivity;
import com.sh191213.sihongschooltk.module_mine.di.component.DaggerMineMyCourseCatalogComponent;
import com.sh191213.sihongschooltk.module_mine.di.module.MineMyCourseCatalogModule;
import com.sh191213.sihongschooltk.module_mine.mvp.contract.MineMyCourseCatalogContract;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.GetUserRecordEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogLessonEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.presenter.MineMyCourseCatalogPresenter;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseDetailActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.adapter.MineMyCourseDetailCatalogListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineMyCourseCatalogFragment extends SHBaseFragment<MineMyCourseCatalogPresenter> implements MineMyCourseCatalogContract.View, OnItemChildClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MineMyCourseDetailCatalogListAdapter adapter;

    private int pageFragment;
    /**
     * mcId and coId come from the arguments, go with every presenter request, and are copied into
     * LiveVideoPlayerActivity before each launch into it.
     */
    private int mcId;
    private int coId;

    /**
     * Assigned only in getUserRecordSuccess, just before the subject list is requested; showData
     * dereferences it without a null check.
     */
    private GetUserRecordEntity recordEntity;

    public MineMyCourseCatalogFragment() {
    }

    /**
     * The bundle keys here must match the ones read back in initData.
     */
    public static MineMyCourseCatalogFragment newInstance(int page, int mcId, int coId) {
        MineMyCourseCatalogFragment fragment = new MineMyCourseCatalogFragment();
        Bundle args = new Bundle();
        args.putInt("pageFragment", page);
        args.putInt("mcId", mcId);
        args.putInt("coId", coId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineMyCourseCatalogComponent
                .builder()
                .appComponent(appComponent)
                .mineMyCourseCatalogModule(new MineMyCourseCatalogModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_my_course_catalog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments the ids stay 0 and requests are sent with 0.
        if (getArguments() != null) {
            pageFragment = getArguments().getInt("pageFragment");
            mcId = getArguments().getInt("mcId");
            coId = getArguments().getInt("coId");
        }
        initRecyclerView();
        initRefresh();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the record and catalog after returning from a player
        // activity.
        onRefresh();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        adapter = new MineMyCourseDetailCatalogListAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // Pull-to-refresh takes the same record-then-list path; hideRefresh stops the spinner.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores a repeated quick tap on the same view and position, so one tap cannot start two
        // logins or launches.
        if (SingleClickUtil.isFastDoubleClick(view, position)) {
            return;
        }
        // The cast assumes child clicks come only from lesson rows.
        MineMyCourseCatalogLessonEntity item = (MineMyCourseCatalogLessonEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.llMineMyCourseCatalogLesson:
                // liveOrRecord 1 opens the video player with the lesson's parent subject. For 2,
                // pPlatType and pState pick the action, and any other value does nothing.
                if (item.getLiveOrRecord() == 1) {
                    // findParentNode gives the adapter index of the subject that owns this lesson,
                    // and getItem returns that subject.
                    jmp2HWVideoPlay((MineMyCourseCatalogSubjectEntity) adapter.getItem(this.adapter.findParentNode(position)), item);
                } else if (item.getLiveOrRecord() == 2) {
                    if (item.getpPlatType() == 0) {
                        // With pPlatType 0, pState 0 or 1 logs into the live room, 2 only shows a
                        // toast, 3 logs into the replay, and other states do nothing.
                        if (item.getpState() == 0 || item.getpState() == 1) {
                            ccliveLogin(item);
                        } else if (item.getpState() == 2) {
                            ToastUtils.showShort("此课程还没有生成回放，不能播放");
                        } else if (item.getpState() == 3) {
                            ccliveReplayLogin(item);
                        }
                    } else if (item.getpPlatType() == 1) {
                        jmp2HWReplay(item);
                    }
                }
                break;
            case R.id.tvMineMyCourseCatalogLessonCourseWave:
                // Opens the lesson's PDF URL in a web view with an empty title.
                SHBaseUtils.obtainUSBaseComponent().getWebManager().toWebViewNoShareNoTokenNoJsBridge(2, item.getpPdfUrl(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Shows loading and builds a login from the lesson's room id, account and playpass plus the
     * logged-in username. Both callbacks hide loading: success opens the live page, and failure
     * shows a retry toast without navigating.
     */
    private void ccliveLogin(MineMyCourseCatalogLessonEntity item) {
        showLoading();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(item.getRoomid());
        loginInfo.setUserId(item.getAccount());
        loginInfo.setViewerName(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuUsername());
        loginInfo.setViewerToken(item.getPlaypass());
        DWLive.getInstance().startLogin(loginInfo, new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                hideLoading();
                jmp2CCLivePlay(item);
            }

            @Override
            public void onException(DWLiveException e) {
                hideLoading();
                ToastUtils.showShort("视频加载失败，请稍后重试");
            }
        });
    }

    /**
     * Works like ccliveLogin but also sends the live id (pDirectid) and record id (pBackid) that
     * select the recording, and opens the replay page on success.
     */
    private void ccliveReplayLogin(MineMyCourseCatalogLessonEntity item) {
        showLoading();
        ReplayLoginInfo loginInfo = new ReplayLoginInfo();
        loginInfo.setRoomId(item.getRoomid());
        loginInfo.setUserId(item.getAccount());
        loginInfo.setLiveId(item.getpDirectid());
        loginInfo.setRecordId(item.getpBackid());
        loginInfo.setViewerName(SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuUsername());
        loginInfo.setViewerToken(item.getPlaypass());
        DWLiveReplay.getInstance().startLogin(loginInfo, new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo) {
                hideLoading();
                jmp2CCLiveReplay(item);
            }

            @Override
            public void onException(DWLiveException e) {
                hideLoading();
                ToastUtils.showShort("视频加载失败，请稍后重试");
            }
        });
    }

    /**
     * The player reads these static fields, so they must be written before startActivity.
     * subjectEntity is not assigned here, so it keeps whatever an earlier jmp2HWVideoPlay stored.
     */
    private void jmp2HWReplay(MineMyCourseCatalogLessonEntity item) {
        LiveVideoPlayerActivity.liveOrRecord = 1;
        LiveVideoPlayerActivity.courseId = item.getpId();
        LiveVideoPlayerActivity.videoUrl = item.getpUrl();
        LiveVideoPlayerActivity.videoName = item.getpName();
        LiveVideoPlayerActivity.subId = item.getSubId();
        LiveVideoPlayerActivity.mcId = mcId;
        LiveVideoPlayerActivity.coId = coId;
        startActivity(new Intent(getActivity(), LiveVideoPlayerActivity.class));
    }

    /**
     * A catalog liveOrRecord of 1 reaches the player as liveOrRecord 2, together with the parent
     * subject.
     */
    private void jmp2HWVideoPlay(MineMyCourseCatalogSubjectEntity parent, MineMyCourseCatalogLessonEntity item) {
        LiveVideoPlayerActivity.subjectEntity = parent;
        LiveVideoPlayerActivity.liveOrRecord = 2;
        LiveVideoPlayerActivity.courseId = item.getpId();
        LiveVideoPlayerActivity.videoUrl = item.getpUrl();
        LiveVideoPlayerActivity.videoName = item.getpName();
        LiveVideoPlayerActivity.subId = item.getSubId();
        LiveVideoPlayerActivity.mcId = mcId;
        LiveVideoPlayerActivity.coId = coId;
        startActivity(new Intent(getActivity(), LiveVideoPlayerActivity.class));
    }

    private void jmp2CCLivePlay(MineMyCourseCatalogLessonEntity item) {
        // Reached only after the DWLive login succeeds; the lesson's pId goes as "liveId".
        ARouter.getInstance().build("/cclive/cclivePlayMain").withInt("liveId", item.getpId()).navigation();
    }

    private void jmp2CCLiveReplay(MineMyCourseCatalogLessonEntity item) {
        ARouter.getInstance().build("/cclive/ccliveReplayMain").withInt("liveId", item.getpId()).navigation();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        onRefresh();
    }

    /**
     * If the record's isFlag is 1, every lesson in every subject gets the same record id and
     * subject id. For example, subjects with 3 and 4 lessons give all 7 lessons the same pair. A
     * null recordEntity or lesson list throws.
     */
    private void showData(List<MineMyCourseCatalogSubjectEntity> data) {
        for (int j = 0; j < data.size(); j++) {
            for (int i = 0; i < data.get(j).getPlatVoList().size(); i++) {
                if (recordEntity.getIsFlag() == 1) {
                    data.get(j).getPlatVoList().get(i).setpId1(recordEntity.getUserRecord().getRecordId());
                    data.get(j).getPlatVoList().get(i).setSubId1(recordEntity.getUserRecord().getSubjectId());
                }
            }
        }
        // A new outer list goes to the adapter, but the subject objects are shared with data.
        this.adapter.setNewInstance(new ArrayList<>(data));
        // Expands the first subject without animation, and skips this when the list is empty.
        if (adapter.getData().size() > 0) {
            adapter.expand(0, false);
        }
    }

    @Override
    public void mineAppSystemGetSubjectListByCoursepacketSuccess(List<MineMyCourseCatalogSubjectEntity> data) {
        showData(data);
    }

    @Override
    public void getUserRecordSuccess(GetUserRecordEntity data) {
        this.recordEntity = data;
        // The subject list is requested only from here, which keeps the record-then-list order.
        mPresenter.mineAppSystemGetSubjectListByCoursepacket(mcId, coId);
    }

    @Override
    public void getUserRecordFailure(String msg) {}

    @Override
    public void mineAppSystemGetSubjectListByCoursepacketFailure(String msg) {}

    @Override
    public void setData(Object data) {

    }

    @Override
    public MineMyCourseDetailActivity getMineMyCourseDetailActivity() {
        // The cast throws ClassCastException if the host activity is of another type.
        return (MineMyCourseDetailActivity) getActivity();
    }

    @Override
    public MineMyCourseCatalogFragment getMineMyCourseCatalogFragment() {
        return this;
    }

    private void onRefresh() {
        // Before injection mPresenter is null, and the refresh does nothing.
        if (mPresenter != null) {
            mPresenter.getUserRecord(mcId, coId);
        }
    }

    @Override
    public void hideRefresh() {
        // Finishes only an active pull-to-refresh, so refreshes from resume or first visibility
        // leave the layout alone; the null check covers views already unbound.
        if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any launch.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
