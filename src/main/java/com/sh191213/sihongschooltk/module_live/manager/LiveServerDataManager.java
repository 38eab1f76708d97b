package com.sh191213.sihongschooltk.module_live.manager;

/**
 * Provided by SHBaseComponent; nothing in the app calls into it yet.
 */
public class LiveServerDataManager {
}
