/*
 * Factory around MainActivityModule.getSharedPref. get asks the module each time and turns a null
 * result into a NullPointerException, while proxyGetSharedPref calls the module directly with no
 * null check.
 */
package com.zalmeno.ableview;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetSharedPrefFactory implements Factory<SharedPreferences> {
  private final MainActivityModule module;

  public MainActivityModule_GetSharedPrefFactory(MainActivityModule module) {
    // Enforced only when assertions are on; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.getSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(MainActivityModule module) {
    return new MainActivityModule_GetSharedPrefFactory(module);
  }

  /** Proxies {@link MainActivityModule#getSharedPref()}. */
  public static SharedPreferences proxyGetSharedPref(MainActivityModule instance) {
    return instance.getSharedPref();
  }
}
