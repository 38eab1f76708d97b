package com.sh191213.sihongschooltk.module_version_manager.helper;

/**
 * The update dialog helper handed to the version checker; nothing in the app calls into it yet.
 */
public class UpdateDialogHelper {
}
