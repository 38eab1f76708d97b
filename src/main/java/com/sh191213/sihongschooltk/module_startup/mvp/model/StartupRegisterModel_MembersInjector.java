/*
 * Assigns the injected Gson and Application into a StartupRegisterModel that already exists.
 * injectMembers pulls one value from each provider and sets mGson, then mApplication.
 * StartupRegisterModel_Factory uses the static setters itself straight after construction, so both
 * paths set the same two fields.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupRegisterModel_MembersInjector implements MembersInjector<StartupRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartupRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartupRegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter writes the package-private field, so this class must live in the model's package.
   */
  public static void injectMGson(StartupRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartupRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
