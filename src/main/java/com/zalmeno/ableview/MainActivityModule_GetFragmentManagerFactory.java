/*
 * Wraps MainActivityModule.getFragmentManager as a factory. Each get calls the module again and
 * rejects a null result, while the static proxy calls it without that check.
 */
package com.zalmeno.ableview;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
    private final MainActivityModule module;

    public MainActivityModule_GetFragmentManagerFactory(MainActivityModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
            module.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentManager> create(MainActivityModule module) {
        return new MainActivityModule_GetFragmentManagerFactory(module);
    }

    /**
     * Proxies {@link MainActivityModule#getFragmentManager()}.
     */
    public static FragmentManager proxyGetFragmentManager(MainActivityModule instance) {
        return instance.getFragmentManager();
    }
}
