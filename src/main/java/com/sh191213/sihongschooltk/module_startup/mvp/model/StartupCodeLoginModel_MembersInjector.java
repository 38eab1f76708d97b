/*
 * Fills the two injected fields of an already built StartupCodeLoginModel from providers.
 * injectMembers takes one value from each provider and writes mGson first, then mApplication.
 * StartupCodeLoginModel_Factory also calls the static setters directly, which is why they take the
 * instance as a parameter.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupCodeLoginModel_MembersInjector implements MembersInjector<StartupCodeLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupCodeLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartupCodeLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupCodeLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartupCodeLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter writes the package-private field directly, so this class must stay in the model's
   * package.
   */
  public static void injectMGson(StartupCodeLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartupCodeLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
