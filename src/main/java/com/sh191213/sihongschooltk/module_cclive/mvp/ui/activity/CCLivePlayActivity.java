/*
 * Live-room screen opened through the route /cclive/cclivePlayMain. Its title shows the room name
 * from the DWLive singleton's room info, or the int extra liveId when no room info exists.
 * roomInfo() is the hook a subclass overrides to read a different source.
 */
package com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;

import butterknife.BindView;

@Route(path = "/cclive/cclivePlayMain")
public class CCLivePlayActivity extends SHBaseActivity<IPresenter> {
    @BindView(R.id.tvCCLiveRoomName)
    TextView tvCCLiveRoomName;

    /**
     * Injects nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain tvCCLiveRoomName for the field binding above to work.
        return R.layout.cclive_activity_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RoomInfo roomInfo = roomInfo();
        // A missing liveId extra reads as 0, so the title shows "0".
        tvCCLiveRoomName.setText(roomInfo == null ? String.valueOf(getIntent().getIntExtra("liveId", 0)) : roomInfo.getName());
    }

    /**
     * CCLiveReplayActivity overrides this to read replay room info instead.
     */
    protected RoomInfo roomInfo() {
        return DWLive.getInstance().getRoomInfo();
    }
}
