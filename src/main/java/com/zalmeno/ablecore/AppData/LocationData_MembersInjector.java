/*
 * Sets the Context field of a LocationData from a provider, either through an injector built with
 * create or through the static injectContext. Each call takes a fresh value from the provider.
 * injectMembers throws NullPointerException with a message for a null target, while injectContext
 * fails with a plain NullPointerException at the field access.
 */
package com.zalmeno.ablecore.AppData;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationData_MembersInjector implements MembersInjector<LocationData> {
    private final Provider<Context> contextProvider;

    public LocationData_MembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<LocationData> create(Provider<Context> contextProvider) {
        return new LocationData_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(LocationData instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = this.contextProvider.get();
        }
    }

    public static void injectContext(LocationData instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
