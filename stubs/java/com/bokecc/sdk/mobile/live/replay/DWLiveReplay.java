// Stand-in for the CC live SDK (com.bokecc): a live-video service, not served by any registry; only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

/**
 * Replay login: answers onLogin when the room, user, live and record ids are given, else
 * onException naming the missing field; the answer is posted to the main looper.
 */
public final class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private volatile RoomInfo mRoomInfo;

    private DWLiveReplay() {
    }

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void startLogin(ReplayLoginInfo loginInfo, DWLiveReplayLoginListener listener) {
        String missing = missingField(loginInfo);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (missing != null) {
                listener.onException(new DWLiveException(missing + " is empty"));
                return;
            }
            mRoomInfo = new RoomInfo(loginInfo.getRoomId(), loginInfo.getRoomId());
            listener.onLogin(new TemplateInfo());
        });
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    /** The first of roomId, userId, liveId and recordId that is empty, or null. */
    private static String missingField(ReplayLoginInfo loginInfo) {
        if (TextUtils.isEmpty(loginInfo.getRoomId())) {
            return "roomId";
        }
        if (TextUtils.isEmpty(loginInfo.getUserId())) {
            return "userId";
        }
        if (TextUtils.isEmpty(loginInfo.getLiveId())) {
            return "liveId";
        }
        if (TextUtils.isEmpty(loginInfo.getRecordId())) {
            return "recordId";
        }
        return null;
    }
}
