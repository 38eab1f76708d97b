package com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;

import butterknife.BindView;

/**
 * The replay of lesson liveId, entered after DWLiveReplay's login: shows the room it gave.
 */
@Route(path = "/cclive/ccliveReplayMain")
public class CCLiveReplayActivity extends SHBaseActivity<IPresenter> {
    @BindView(R.id.tvCCLiveRoomName)
    TextView tvCCLiveRoomName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cclive_activity_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int liveId = getIntent().getIntExtra("liveId", 0);
        RoomInfo roomInfo = DWLiveReplay.getInstance().getRoomInfo();
        tvCCLiveRoomName.setText(roomInfo == null ? String.valueOf(liveId) : roomInfo.getName());
    }
}
