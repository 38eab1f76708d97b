/*
 * Immutable name and phone pair. MainMinePageFragment builds it from the login data and binds it
 * as the mine page's view model, or binds null when no one is signed in.
 */
package com.sh191213.sihongschooltk.module_main.mvp.model.entity;

public class MainMineUserEntity {

    private final String name;
    private final String phone;

    public MainMineUserEntity(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
