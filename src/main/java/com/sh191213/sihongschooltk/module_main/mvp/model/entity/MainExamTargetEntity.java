package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

import java.util.List;

/**
 * 报考目标，带它的细分类型
 */
public class MainExamTargetEntity {

    private String name;
    private List<MainExamSubTypeEntity> subTypeList;

    public String getName() {
        return name;
    }

    public List<MainExamSubTypeEntity> getSubTypeList() {
        return subTypeList;
    }
}
