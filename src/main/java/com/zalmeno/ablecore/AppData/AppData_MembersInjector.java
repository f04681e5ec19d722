/*
 * Copies three values into an AppData: context, ableUser and myApplication, each from the provider
 * given at creation. injectMembers asks every provider for a value each time it runs and writes it
 * straight into the protected fields. The static inject methods set one field each for a caller
 * that holds only that provider.
 */
package com.zalmeno.ablecore.AppData;

import android.content.Context;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppData_MembersInjector implements MembersInjector<AppData> {
  private final Provider<Context> contextProvider;

  private final Provider<AbleUser> ableUserProvider;

  private final Provider<AbleApplication> myApplicationProvider;

  public AppData_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<AbleUser> ableUserProvider, 
      Provider<AbleApplication> myApplicationProvider) {  
    // These null checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ableUserProvider != null;
    this.ableUserProvider = ableUserProvider;
    assert myApplicationProvider != null;
    this.myApplicationProvider = myApplicationProvider;
  }

  public static MembersInjector<AppData> create(
      Provider<Context> contextProvider, 
      Provider<AbleUser> ableUserProvider, 
      Provider<AbleApplication> myApplicationProvider) {  
    return new AppData_MembersInjector(
        contextProvider, ableUserProvider, myApplicationProvider);
  }

  @Override
  public void injectMembers(AppData instance) {  
    // A null target fails with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.ableUser = ableUserProvider.get();
    instance.myApplication = myApplicationProvider.get();
  }

  public static void injectContext(AppData instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAbleUser(AppData instance, Provider<AbleUser> ableUserProvider) {
    instance.ableUser = ableUserProvider.get();
  }

  public static void injectMyApplication(
      AppData instance, Provider<AbleApplication> myApplicationProvider) {
    instance.myApplication = myApplicationProvider.get();
  }
}
