// Stand-in for the CC live SDK: no registry serves it; only what this app calls.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

// Login succeeds when the room and user ids are given (the room is named by its id); answers on the main looper.
public final class DWLive {
    private static final DWLive INSTANCE = new DWLive();

    private volatile RoomInfo mRoomInfo;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void startLogin(LoginInfo loginInfo, DWLiveLoginListener listener) {
        boolean given = !TextUtils.isEmpty(loginInfo.getRoomId()) && !TextUtils.isEmpty(loginInfo.getUserId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!given) {
                listener.onException(new DWLiveException("roomId or userId is empty"));
                return;
            }
            mRoomInfo = new RoomInfo(loginInfo.getRoomId());
            listener.onLogin(new TemplateInfo(), new Viewer(), mRoomInfo, new PublishInfo());
        });
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }
}
