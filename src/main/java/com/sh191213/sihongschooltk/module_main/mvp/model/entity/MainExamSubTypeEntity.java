/*
 * One named sub-type, shown in the sub-target grid once its parent exam target is tapped.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

public class MainExamSubTypeEntity {

    private String name;

    public String getName() {
        return name;
    }
}
