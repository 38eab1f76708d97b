/*
 * Dagger module that builds an UpdateDialogHelper and passes it into a VersionManagerChecker.
 * Neither provider is scoped, so each injection creates new instances.
 */
package com.sh191213.sihongschooltk.module_version_manager.di.module;

import com.sh191213.sihongschooltk.module_version_manager.checker.VersionManagerChecker;
import com.sh191213.sihongschooltk.module_version_manager.helper.UpdateDialogHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionManagerCheckModule {

    @Provides
    UpdateDialogHelper provideUpdateDialogHelper() {
        return new UpdateDialogHelper();
    }

    @Provides
    VersionManagerChecker provideUpdateChecker(UpdateDialogHelper updateDialogHelper) {
        return new VersionManagerChecker(updateDialogHelper);
    }
}
