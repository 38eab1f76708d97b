/*
 * Replay screen that keeps the parent's layout and title logic but reads room info from
 * DWLiveReplay.
 */
package com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

@Route(path = "/cclive/ccliveReplayMain")
public class CCLiveReplayActivity extends CCLivePlayActivity {

    @Override
    protected RoomInfo roomInfo() {
        return DWLiveReplay.getInstance().getRoomInfo();
    }
}
