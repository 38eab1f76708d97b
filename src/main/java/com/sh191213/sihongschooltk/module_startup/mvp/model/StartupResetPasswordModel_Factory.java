/*
 * Hands StartupResetPasswordModel objects to the dependency graph. get constructs one with the
 * repository manager and then writes mGson and mApplication through the members injector, in that
 * order. Every call goes back to the three providers and returns a new model, since the factory
 * holds only providers. create wraps the constructor with the same three arguments.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupResetPasswordModel_Factory implements Factory<StartupResetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupResetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartupResetPasswordModel get() {
    // The model must exist before its fields are set, and both injected fields stay null until the
    // two setter calls below finish.
    StartupResetPasswordModel instance = newInstance(repositoryManagerProvider.get());
    StartupResetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartupResetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartupResetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupResetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartupResetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new StartupResetPasswordModel(repositoryManager);
  }
}
