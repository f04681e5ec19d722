/*
 * Factory that hands out AppModule's AppData Observable, checking that the module never returns
 * null.
 */
package com.zalmeno.ablecore.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class AppModule_GetAppDataFactory
    implements Factory<Observable<AppData>> {
  private final AppModule module;

  public AppModule_GetAppDataFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<AppData> get() {  
    // getAppData always builds a new Observable, so this check does not trip for it.
    return Preconditions.checkNotNull(
        module.getAppData(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<AppData>> create(AppModule module) {  
    return new AppModule_GetAppDataFactory(module);
  }

  /** Proxies {@link AppModule#getAppData()}. */
  public static Observable<AppData> proxyGetAppData(AppModule instance) {
    return instance.getAppData();
  }
}
