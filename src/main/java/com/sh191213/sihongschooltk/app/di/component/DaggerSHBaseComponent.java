/*
 * Builds the app-wide dependency graph from three modules and hands out the objects they provide.
 * The Builder supplies a default instance for any module not given, and the constructor then wires
 * one provider per dependency in initialize. Every getter except getVersionUpdateChecker reads
 * from a DoubleCheck provider, so its object is created on the first request and the same instance
 * is returned afterwards. The version checker is built fresh on each call instead. No provided
 * object is created until its getter is first called.
 */
package com.sh191213.sihongschooltk.app.di.component;

import com.sh191213.sihongschooltk.app.arms.SHBaseApplication;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule_ProvideLivePlayDBHelperFactory;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule_ProvideLiveUploadCourseDataManagerFactory;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule_ProvideLiveVideoPlayDBHelperFactory;
import com.sh191213.sihongschooltk.app.di.module.SHBaseModule_ProvideWebManagerFactory;
import com.sh191213.sihongschooltk.module_live.manager.LiveServerDataManager;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LivePlayDBHelper;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LiveVideoPlayDBHelper;
import com.sh191213.sihongschooltk.module_user_manager.di.module.UserManagerModule;
import com.sh191213.sihongschooltk.module_user_manager.di.module.UserManagerModule_ProvideLoginDataManagerFactory;
import com.sh191213.sihongschooltk.module_user_manager.di.module.UserManagerModule_ProvideLoginEntityFactory;
import com.sh191213.sihongschooltk.module_user_manager.di.module.UserManagerModule_ProvideUserStatusManagerFactory;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;
import com.sh191213.sihongschooltk.module_user_manager.manager.UserStatusManager;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.LoginEntity;
import com.sh191213.sihongschooltk.module_version_manager.checker.VersionManagerChecker;
import com.sh191213.sihongschooltk.module_version_manager.di.module.VersionManagerCheckModule;
import com.sh191213.sihongschooltk.module_version_manager.di.module.VersionManagerCheckModule_ProvideUpdateCheckerFactory;
import com.sh191213.sihongschooltk.module_version_manager.di.module.VersionManagerCheckModule_ProvideUpdateDialogHelperFactory;
import com.sh191213.sihongschooltk.module_webview.manager.WebViewManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSHBaseComponent implements SHBaseComponent {
  private Provider<WebViewManager> provideWebManagerProvider;

  private Provider<LoginEntity> provideLoginEntityProvider;

  private Provider<UserStatusManager> provideUserStatusManagerProvider;

  private Provider<LoginDataManager> provideLoginDataManagerProvider;

  private Provider<LiveServerDataManager> provideLiveUploadCourseDataManagerProvider;

  private Provider<LivePlayDBHelper> provideLivePlayDBHelperProvider;

  private Provider<LiveVideoPlayDBHelper> provideLiveVideoPlayDBHelperProvider;

  /**
   * Kept as a field because the version checker is not cached and must be rebuilt from this module
   * on every call.
   */
  private final VersionManagerCheckModule versionManagerCheckModule;

  private DaggerSHBaseComponent(
      SHBaseModule sHBaseModuleParam,
      VersionManagerCheckModule versionManagerCheckModuleParam,
      UserManagerModule userManagerModuleParam) {
    this.versionManagerCheckModule = versionManagerCheckModuleParam;
    initialize(sHBaseModuleParam, versionManagerCheckModuleParam, userManagerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SHBaseComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SHBaseModule sHBaseModuleParam,
      final VersionManagerCheckModule versionManagerCheckModuleParam,
      final UserManagerModule userManagerModuleParam) {

    // DoubleCheck wraps each factory so its provide method runs at most once per component, with a
    // lock guarding the first call; this makes these objects single instances within the
    // component. None of these factories takes another provider, so the order of these assignments
    // does not matter.
    this.provideLoginEntityProvider =
        DoubleCheck.provider(UserManagerModule_ProvideLoginEntityFactory.create(userManagerModuleParam));
    this.provideUserStatusManagerProvider =
        DoubleCheck.provider(UserManagerModule_ProvideUserStatusManagerFactory.create(userManagerModuleParam));
    this.provideLoginDataManagerProvider =
        DoubleCheck.provider(UserManagerModule_ProvideLoginDataManagerFactory.create(userManagerModuleParam));
    this.provideLiveUploadCourseDataManagerProvider =
        DoubleCheck.provider(SHBaseModule_ProvideLiveUploadCourseDataManagerFactory.create(sHBaseModuleParam));
    this.provideLivePlayDBHelperProvider =
        DoubleCheck.provider(SHBaseModule_ProvideLivePlayDBHelperFactory.create(sHBaseModuleParam));
    this.provideLiveVideoPlayDBHelperProvider =
        DoubleCheck.provider(SHBaseModule_ProvideLiveVideoPlayDBHelperFactory.create(sHBaseModuleParam));
    this.provideWebManagerProvider =
        DoubleCheck.provider(SHBaseModule_ProvideWebManagerFactory.create(sHBaseModuleParam));
  }

  /**
   * Does nothing with the application passed in.
   */
  @Override
  public void inject(SHBaseApplication application) {
  }

  @Override
  public VersionManagerChecker getVersionUpdateChecker() {
    // A new dialog helper and a new checker are made on every call, so a caller that needs one
    // shared checker must keep the instance it gets.
    return VersionManagerCheckModule_ProvideUpdateCheckerFactory.provideUpdateChecker(
        versionManagerCheckModule,
        VersionManagerCheckModule_ProvideUpdateDialogHelperFactory.provideUpdateDialogHelper(
            versionManagerCheckModule));
  }

  @Override
  public LoginEntity getLoginEntity() {
    return provideLoginEntityProvider.get();
  }

  @Override
  public UserStatusManager getUserStatusManager() {
    return provideUserStatusManagerProvider.get();
  }

  @Override
  public LoginDataManager getLoginDataManager() {
    return provideLoginDataManagerProvider.get();
  }

  @Override
  public LiveServerDataManager getLiveServerDataManager() {
    // Backed by the SHBaseModule factory for the live upload course data manager.
    return provideLiveUploadCourseDataManagerProvider.get();
  }

  @Override
  public LivePlayDBHelper getLivePlayDBHelper() {
    return provideLivePlayDBHelperProvider.get();
  }

  @Override
  public LiveVideoPlayDBHelper getLiveVideoPlayDBHelper() {
    return provideLiveVideoPlayDBHelperProvider.get();
  }

  @Override
  public WebViewManager getWebManager() {
    return provideWebManagerProvider.get();
  }

  public static final class Builder {
    private SHBaseModule sHBaseModule;

    private VersionManagerCheckModule versionManagerCheckModule;

    private UserManagerModule userManagerModule;

    private Builder() {
    }

    public Builder sHBaseModule(SHBaseModule sHBaseModule) {
      // A null module is rejected at the setter rather than later in build.
      this.sHBaseModule = Preconditions.checkNotNull(sHBaseModule);
      return this;
    }

    public Builder versionManagerCheckModule(VersionManagerCheckModule versionManagerCheckModule) {
      this.versionManagerCheckModule = Preconditions.checkNotNull(versionManagerCheckModule);
      return this;
    }

    public Builder userManagerModule(UserManagerModule userManagerModule) {
      this.userManagerModule = Preconditions.checkNotNull(userManagerModule);
      return this;
    }

    public SHBaseComponent build() {
      // Any module left unset gets a default instance from its no-argument constructor, so
      // create() and a bare builder().build() give the same graph.
      if (sHBaseModule == null) {
        this.sHBaseModule = new SHBaseModule();
      }
      if (versionManagerCheckModule == null) {
        this.versionManagerCheckModule = new VersionManagerCheckModule();
      }
      if (userManagerModule == null) {
        this.userManagerModule = new UserManagerModule();
      }
      return new DaggerSHBaseComponent(sHBaseModule, versionManagerCheckModule, userManagerModule);
    }
  }
}
