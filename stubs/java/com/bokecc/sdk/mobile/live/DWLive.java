// Stand-in for the CC live SDK (com.bokecc): a live-video service, not served by any registry; only the members this app calls.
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

/**
 * Live-room login: answers onLogin when the room and user ids are given, else onException naming
 * the missing field; the answer is posted to the main looper.
 */
public final class DWLive {
    private static final DWLive INSTANCE = new DWLive();

    private volatile RoomInfo mRoomInfo;

    private DWLive() {
    }

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void startLogin(LoginInfo loginInfo, DWLiveLoginListener listener) {
        String missing = missingField(loginInfo);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (missing != null) {
                listener.onException(new DWLiveException(missing + " is empty"));
                return;
            }
            mRoomInfo = new RoomInfo(loginInfo.getRoomId(), loginInfo.getRoomId());
            listener.onLogin(new TemplateInfo(), new Viewer(), mRoomInfo, new PublishInfo());
        });
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    /** The first of roomId and userId that is empty, or null. */
    private static String missingField(LoginInfo loginInfo) {
        if (TextUtils.isEmpty(loginInfo.getRoomId())) {
            return "roomId";
        }
        if (TextUtils.isEmpty(loginInfo.getUserId())) {
            return "userId";
        }
        return null;
    }
}
