// Stand-in for the CC live SDK: no registry serves it; only what this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

import com.bokecc.sdk.mobile.live.pojo.LoginInfo;

public class ReplayLoginInfo extends LoginInfo {
    private String liveId;
    private String recordId;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
