package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

/**
 * 报考目标的细分类型
 */
public class MainExamSubTypeEntity {

    private String name;

    public String getName() {
        return name;
    }
}
