/*
 * Factory that takes the content resolver from an ApplicationModule. get() rejects a null result,
 * and proxyProvideContentResolver calls the module without that check.
 */
package com.zalmeno.ablecore;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory 
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentResolver get() {  
    // A null resolver from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideContentResolver(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideContentResolver()}. */
  public static ContentResolver proxyProvideContentResolver(ApplicationModule instance) {
    return instance.provideContentResolver();
  }
}
