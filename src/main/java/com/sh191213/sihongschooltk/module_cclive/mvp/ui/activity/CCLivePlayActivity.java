package com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;

import butterknife.BindView;

/**
 * The live room of lesson liveId, entered after DWLive's login: shows the room it gave.
 */
@Route(path = "/cclive/cclivePlayMain")
public class CCLivePlayActivity extends SHBaseActivity<IPresenter> {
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
        RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
        tvCCLiveRoomName.setText(roomInfo == null ? String.valueOf(liveId) : roomInfo.getName());
    }
}
