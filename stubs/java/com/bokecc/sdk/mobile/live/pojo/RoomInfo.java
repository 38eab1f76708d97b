// Stand-in for the CC live SDK (com.bokecc): a live-video service, not served by any registry; only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private final String id;
    private final String name;

    public RoomInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
