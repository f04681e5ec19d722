/*
 * Supplies the appDataObservable field of an existing LegacyQuestionsAdapter from a provider. The
 * adapter reads that field in its constructor, so an injected value affects only later reads of
 * the field.
 */
package com.zalmeno.ableview.DigitalTest;

import com.zalmeno.ablecore.AppData.AppData;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class LegacyQuestionsAdapter_MembersInjector implements MembersInjector<LegacyQuestionsAdapter> {
  private final Provider<Observable<AppData>> appDataObservableProvider;

  public LegacyQuestionsAdapter_MembersInjector(
      Provider<Observable<AppData>> appDataObservableProvider) {
    assert appDataObservableProvider != null;
    this.appDataObservableProvider = appDataObservableProvider;
  }

  public static MembersInjector<LegacyQuestionsAdapter> create(
      Provider<Observable<AppData>> appDataObservableProvider) {
    return new LegacyQuestionsAdapter_MembersInjector(appDataObservableProvider);
  }

  @Override
  public void injectMembers(LegacyQuestionsAdapter instance) {
    // A null instance fails with a NullPointerException, which, unlike the constructor's assert,
    // does not depend on assertions being enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appDataObservable = appDataObservableProvider.get();
  }

  /**
   * Static form that sets the field on a given instance without building an injector; unlike
   * injectMembers, it performs no null check.
   */
  public static void injectAppDataObservable(
      LegacyQuestionsAdapter instance,
      Provider<Observable<AppData>> appDataObservableProvider) {
    instance.appDataObservable = appDataObservableProvider.get();
  }
}
