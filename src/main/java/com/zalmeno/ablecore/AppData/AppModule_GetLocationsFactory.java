/*
 * Supplies the location list held by an AppModule as a Dagger Factory. get() asks the module on
 * every call and throws NullPointerException if it returns null. proxyGetLocations calls the
 * module directly with no null check.
 */
package com.zalmeno.ablecore.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class AppModule_GetLocationsFactory implements Factory<ArrayList<Location>> {
    private final AppModule module;

    public AppModule_GetLocationsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ArrayList<Location> get() {
        return Preconditions.checkNotNull(this.module.getLocations(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<Location>> create(AppModule module) {
        return new AppModule_GetLocationsFactory(module);
    }

    public static ArrayList<Location> proxyGetLocations(AppModule instance) {
        return instance.getLocations();
    }
}
