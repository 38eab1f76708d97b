/*
 * Fills mGson and mApplication on an already constructed StartupResetPasswordModel. injectMembers
 * takes a value from each provider and writes Gson first, then Application.
 * StartupResetPasswordModel_Factory calls the static setters directly after construction, so both
 * routes set the same two fields.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupResetPasswordModel_MembersInjector implements MembersInjector<StartupResetPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupResetPasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartupResetPasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupResetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartupResetPasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter assigns the package-private field directly, so this class has to stay in the
   * model's package.
   */
  public static void injectMGson(StartupResetPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartupResetPasswordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
