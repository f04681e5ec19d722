/*
 * Supplies the MainActivity held by a MainActivityModule to Dagger. get() asks the module on every
 * call and fails with the given message when the module returns null, while proxyGetActivity calls
 * it with no check.
 */
package com.zalmeno.ableview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps MainActivityModule.getActivity() for Dagger; get() refuses a null result.
 */
public final class MainActivityModule_GetActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_GetActivityFactory(MainActivityModule module) {
    // The assert has effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivity> create(MainActivityModule module) {
    return new MainActivityModule_GetActivityFactory(module);
  }

  /** Proxies {@link MainActivityModule#getActivity()}. */
  public static MainActivity proxyGetActivity(MainActivityModule instance) {
    // Returns the module's result as is, null included.
    return instance.getActivity();
  }
}
