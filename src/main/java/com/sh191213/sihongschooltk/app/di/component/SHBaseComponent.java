/*
 * Declares the application-wide singleton graph built from SHBaseModule, VersionManagerCheckModule
 * and UserManagerModule, with one accessor per shared object. Under the @Singleton scope, each
 * accessor returns the same object on repeat calls for as long as the caller keeps the same
 * component instance. getVersionUpdateChecker is the exception, because DaggerSHBaseComponent
 * rebuilds the checker on every call.
 */
package com.sh191213.sihongschooltk.app.di.component;

import com.sh191213.sihongschooltk.app.arms.SHBaseApplication;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule;
import com.sh191213.sihongschooltk.module_live.manager.LiveServerDataManager;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LivePlayDBHelper;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LiveVideoPlayDBHelper;
import com.sh191213.sihongschooltk.module_user_manager.di.module.UserManagerModule;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;
import com.sh191213.sihongschooltk.module_user_manager.manager.UserStatusManager;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.LoginEntity;
import com.sh191213.sihongschooltk.module_version_manager.checker.VersionManagerChecker;
import com.sh191213.sihongschooltk.module_version_manager.di.module.VersionManagerCheckModule;
import com.sh191213.sihongschooltk.module_webview.manager.WebViewManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {SHBaseModule.class, VersionManagerCheckModule.class, UserManagerModule.class})
public interface SHBaseComponent {
    void inject(SHBaseApplication application);

    VersionManagerChecker getVersionUpdateChecker();
    LoginEntity getLoginEntity();
    UserStatusManager getUserStatusManager();
    LoginDataManager getLoginDataManager();
    LiveServerDataManager getLiveServerDataManager();
    LivePlayDBHelper getLivePlayDBHelper();
    LiveVideoPlayDBHelper getLiveVideoPlayDBHelper();
    WebViewManager getWebManager();
}
