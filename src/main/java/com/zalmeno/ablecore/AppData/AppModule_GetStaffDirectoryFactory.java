/*
 * Supplies the staff directory map from an AppModule, keyed by String with a ContactList per key,
 * as a Dagger Factory. get() asks the module on every call and throws NullPointerException on a
 * null result. proxyGetStaffDirectory calls the module directly without that check.
 */
package com.zalmeno.ablecore.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class AppModule_GetStaffDirectoryFactory implements Factory<HashMap<String, ContactList>> {
    private final AppModule module;

    public AppModule_GetStaffDirectoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HashMap<String, ContactList> get() {
        return Preconditions.checkNotNull(this.module.getStaffDirectory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HashMap<String, ContactList>> create(AppModule module) {
        return new AppModule_GetStaffDirectoryFactory(module);
    }

    public static HashMap<String, ContactList> proxyGetStaffDirectory(AppModule instance) {
        return instance.getStaffDirectory();
    }
}
