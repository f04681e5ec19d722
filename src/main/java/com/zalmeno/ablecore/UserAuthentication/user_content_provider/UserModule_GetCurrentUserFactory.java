/*
 * Turns UserModule.getCurrentUser into a Provider. Each get fetches a ContentResolver from the
 * supplied provider and calls the module again, with no caching. A null user is rejected with
 * NullPointerException.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.ContentResolver;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserModule_GetCurrentUserFactory implements Factory<AbleUser> {
  private final UserModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  public UserModule_GetCurrentUserFactory(
      UserModule module, Provider<ContentResolver> contentResolverProvider) {
    assert module != null;
    this.module = module;
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public AbleUser get() {
    // getCurrentUser returns the AbleUser it constructs or throws, so this check can only fail if
    // that method starts returning null.
    return Preconditions.checkNotNull(
        module.getCurrentUser(contentResolverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbleUser> create(
      UserModule module, Provider<ContentResolver> contentResolverProvider) {
    return new UserModule_GetCurrentUserFactory(module, contentResolverProvider);
  }
}
