/*
 * Provides StartupRegisterModel objects to the dependency graph. get builds the model with the
 * repository manager from its provider. It then fills mGson and mApplication through the members
 * injector's static setters. No instance is kept here, so each get call yields a new model with
 * freshly fetched provider values.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupRegisterModel_Factory implements Factory<StartupRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartupRegisterModel get() {
    // The order is required: the setters below work on this object, so it must be built before
    // either field is written.
    StartupRegisterModel instance = newInstance(repositoryManagerProvider.get());
    StartupRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartupRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartupRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartupRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new StartupRegisterModel(repositoryManager);
  }
}
