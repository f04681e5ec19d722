/*
 * Hands the ApplicationModule's AbleApplication to components: get() asks the module on every
 * call, with no caching, and turns a null answer into a NullPointerException.
 */
package com.zalmeno.ablecore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory 
    implements Factory<AbleApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {  
    // The assert runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AbleApplication get() {  
    return Preconditions.checkNotNull(
        module.provideApplication(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbleApplication> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplication()}. */
  public static AbleApplication proxyProvideApplication(ApplicationModule instance) {
    // Unlike get(), a null from the module passes through here unchecked.
    return instance.provideApplication();
  }
}
