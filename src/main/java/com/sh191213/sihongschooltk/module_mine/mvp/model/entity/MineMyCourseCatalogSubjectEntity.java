/*
 * Represents one subject node in the course catalog tree: its year, names and live-or-record flag,
 * with its lessons in platVoList serving as the node's children. It starts collapsed; the separate
 * expand field and its accessors hold a flag of their own, apart from the base class's expanded
 * state.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MineMyCourseCatalogSubjectEntity extends BaseExpandNode {
    private String subYear;
    private String tName;
    private String tpName;
    private String subName;
    private int liveOrRecord;
    private boolean expand;
    private List<MineMyCourseCatalogLessonEntity> platVoList;

    public MineMyCourseCatalogSubjectEntity() {
        setExpanded(false);
    }

    public String getSubYear() {
        return subYear;
    }

    public String gettName() {
        return tName;
    }

    public String getTpName() {
        return tpName;
    }

    public String getSubName() {
        return subName;
    }

    public int getLiveOrRecord() {
        return liveOrRecord;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<MineMyCourseCatalogLessonEntity> getPlatVoList() {
        return platVoList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BaseNode> getChildNode() {
        // Hands back the same list object cast to List of BaseNode, unchecked because generic
        // lists are invariant; a null platVoList yields null children.
        return (List<BaseNode>) (List<? extends BaseNode>) platVoList;
    }
}
