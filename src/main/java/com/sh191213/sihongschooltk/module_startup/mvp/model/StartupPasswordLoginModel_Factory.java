/*
 * Supplies StartupPasswordLoginModel objects to the dependency graph. get calls newInstance with
 * the repository manager and then writes mGson and mApplication through the members injector, in
 * that order. Each call fetches fresh values from the three providers and returns a new model.
 * create and the public constructor take the same three providers.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupPasswordLoginModel_Factory implements Factory<StartupPasswordLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupPasswordLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartupPasswordLoginModel get() {
    // The object has to exist before its fields can be set; until the next two lines run, both
    // injected fields are null.
    StartupPasswordLoginModel instance = newInstance(repositoryManagerProvider.get());
    StartupPasswordLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartupPasswordLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartupPasswordLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupPasswordLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartupPasswordLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new StartupPasswordLoginModel(repositoryManager);
  }
}
