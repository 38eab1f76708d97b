/*
 * Represents one lesson row in the course catalog tree, carrying its ids, name, several URLs and
 * text ids, state, plat type, live-or-record flag and start and end times. As a BaseNode it sits
 * under a subject node; every field is read through a getter, and only pId1 and subId1 also have
 * setters.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MineMyCourseCatalogLessonEntity extends BaseNode {
    private int pId;
    private String pName;
    private String pUrl;
    private String pPicUrl;
    private String pPdfUrl;
    private int pPlatType;
    private int pState;
    private String roomid;
    private String account;
    private String playpass;
    private String pDirectid;
    private String pBackid;
    private int subId;
    private int liveOrRecord;
    private String startTime;
    private String endTime;
    private int pId1;
    private int subId1;

    /**
     * Returns null, so this node has no children below it in the tree.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getpId() {
        return pId;
    }

    public String getpName() {
        return pName;
    }

    public String getpUrl() {
        return pUrl;
    }

    public String getpPicUrl() {
        return pPicUrl;
    }

    public String getpPdfUrl() {
        return pPdfUrl;
    }

    public int getpPlatType() {
        return pPlatType;
    }

    public int getpState() {
        return pState;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getAccount() {
        return account;
    }

    public String getPlaypass() {
        return playpass;
    }

    public String getpDirectid() {
        return pDirectid;
    }

    public String getpBackid() {
        return pBackid;
    }

    public int getSubId() {
        return subId;
    }

    public int getLiveOrRecord() {
        return liveOrRecord;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getpId1() {
        return pId1;
    }

    /**
     * pId1 and subId1 are the only writable fields, so code outside the class can fill them after
     * the object is built, apart from the other values.
     */
    public void setpId1(int pId1) {
        this.pId1 = pId1;
    }

    public int getSubId1() {
        return subId1;
    }

    public void setSubId1(int subId1) {
        this.subId1 = subId1;
    }
}
