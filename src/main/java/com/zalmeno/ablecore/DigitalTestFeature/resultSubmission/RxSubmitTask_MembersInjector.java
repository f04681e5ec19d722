/*
 * Sets RxSubmitTask's currentUser field, which its request building reads for the username,
 * organisation and role, from a provider of AbleUser.
 */
package com.zalmeno.ablecore.DigitalTestFeature.resultSubmission;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxSubmitTask_MembersInjector implements MembersInjector<RxSubmitTask> {
  private final Provider<AbleUser> currentUserProvider;

  public RxSubmitTask_MembersInjector(Provider<AbleUser> currentUserProvider) {
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<RxSubmitTask> create(Provider<AbleUser> currentUserProvider) {
    return new RxSubmitTask_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(RxSubmitTask instance) {
    // A null instance fails here with an explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.currentUser = currentUserProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check on the instance.
   */
  public static void injectCurrentUser(RxSubmitTask instance, Provider<AbleUser> currentUserProvider) {
    instance.currentUser = currentUserProvider.get();
  }
}
