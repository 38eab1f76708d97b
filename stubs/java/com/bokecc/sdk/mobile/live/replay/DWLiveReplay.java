// Stand-in for the CC live SDK: no registry serves it; only what this app calls.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

// Login succeeds when the room, user, live and record ids are given; answers on the main looper.
public final class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private volatile RoomInfo mRoomInfo;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void startLogin(ReplayLoginInfo loginInfo, DWLiveReplayLoginListener listener) {
        boolean given = !TextUtils.isEmpty(loginInfo.getRoomId()) && !TextUtils.isEmpty(loginInfo.getUserId())
                && !TextUtils.isEmpty(loginInfo.getLiveId()) && !TextUtils.isEmpty(loginInfo.getRecordId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!given) {
                listener.onException(new DWLiveException("an id is empty"));
                return;
            }
            mRoomInfo = new RoomInfo(loginInfo.getRoomId());
            listener.onLogin(new TemplateInfo());
        });
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }
}
