/*
 * Sets MainActivity's appDataObservable and myApplication fields from two providers. injectMembers
 * fills both in one call, and each static helper fills a single field. Each reads its provider at
 * the moment of injection, so the fields get whatever the providers supply then.
 */
package com.zalmeno.ableview;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<Observable<AppData>> appDataObservableProvider;
    private final Provider<AbleApplication> myApplicationProvider;

    public MainActivity_MembersInjector(
            Provider<Observable<AppData>> appDataObservableProvider,
            Provider<AbleApplication> myApplicationProvider) {
        // These asserts run only with assertions enabled, so a null provider otherwise surfaces at
        // injection time.
        assert appDataObservableProvider != null;
        this.appDataObservableProvider = appDataObservableProvider;
        assert myApplicationProvider != null;
        this.myApplicationProvider = myApplicationProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<Observable<AppData>> appDataObservableProvider,
            Provider<AbleApplication> myApplicationProvider) {
        return new MainActivity_MembersInjector(appDataObservableProvider, myApplicationProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Fails fast with a clear message before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, so MainActivity must keep them non-private and in this
        // package.
        instance.appDataObservable = appDataObservableProvider.get();
        instance.myApplication = myApplicationProvider.get();
    }

    public static void injectAppDataObservable(
            MainActivity instance, Provider<Observable<AppData>> appDataObservableProvider) {
        instance.appDataObservable = appDataObservableProvider.get();
    }

    public static void injectMyApplication(
            MainActivity instance, Provider<AbleApplication> myApplicationProvider) {
        instance.myApplication = myApplicationProvider.get();
    }
}
