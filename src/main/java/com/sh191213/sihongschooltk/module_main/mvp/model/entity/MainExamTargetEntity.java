/*
 * An exam target with its name and sub-types. When it is tapped in MainActivity, subTypeList
 * replaces the sub-target grid's contents as is.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

import java.util.List;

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
