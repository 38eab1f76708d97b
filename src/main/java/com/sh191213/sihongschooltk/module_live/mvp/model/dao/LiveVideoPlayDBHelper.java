package com.sh191213.sihongschooltk.module_live.mvp.model.dao;

/**
 * Provided by SHBaseComponent; nothing in the app calls into it yet.
 */
public class LiveVideoPlayDBHelper {
}
