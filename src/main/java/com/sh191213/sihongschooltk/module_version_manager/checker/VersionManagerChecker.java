package com.sh191213.sihongschooltk.module_version_manager.checker;

import com.sh191213.sihongschooltk.module_version_manager.helper.UpdateDialogHelper;

/**
 * Provided by SHBaseComponent with its dialog helper; nothing in the app calls into it yet.
 */
public class VersionManagerChecker {
    private final UpdateDialogHelper updateDialogHelper;

    public VersionManagerChecker(UpdateDialogHelper updateDialogHelper) {
        this.updateDialogHelper = updateDialogHelper;
    }
}
