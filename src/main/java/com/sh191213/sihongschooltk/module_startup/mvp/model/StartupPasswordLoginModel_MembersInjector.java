/*
 * Writes the Gson and Application values into an existing StartupPasswordLoginModel. injectMembers
 * fetches one value from each provider and assigns mGson before mApplication.
 * StartupPasswordLoginModel_Factory calls the static setters directly right after construction, so
 * both paths fill the same two fields.
 */
package com.sh191213.sihongschooltk.module_startup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupPasswordLoginModel_MembersInjector implements MembersInjector<StartupPasswordLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupPasswordLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartupPasswordLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupPasswordLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartupPasswordLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter assigns the package-private field, so this class has to stay in the same package as
   * the model.
   */
  public static void injectMGson(StartupPasswordLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartupPasswordLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
