/*
 * Creates StartupCodeLoginModel objects for the dependency graph. get first builds one through the
 * constructor with the repository manager. It then sets mGson and mApplication through the static
 * setters of StartupCodeLoginModel_MembersInjector. Every get call asks each provider again and
 * returns a new object, and this class keeps no instance of its own.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupCodeLoginModel_Factory implements Factory<StartupCodeLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupCodeLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartupCodeLoginModel get() {
    // Construction must come first because the two setters need an existing object; between these
    // lines both fields are still null.
    StartupCodeLoginModel instance = newInstance(repositoryManagerProvider.get());
    StartupCodeLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartupCodeLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartupCodeLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupCodeLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartupCodeLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new StartupCodeLoginModel(repositoryManager);
  }
}
