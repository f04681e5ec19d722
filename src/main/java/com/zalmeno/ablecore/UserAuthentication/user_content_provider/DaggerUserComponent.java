/*
 * Wires the user dependency graph. A Builder collects a required ApplicationComponent and a
 * UserModule, creating a default module if none is given. initialize then chains three pieces: a
 * content-resolver provider feeds the current-user factory, and that factory feeds the
 * RxSubmitTask members injector. No caching wraps the user factory, so each getUser call runs
 * UserModule.getCurrentUser again. Injecting a Fragment or a SubmitResponseDeserializer does
 * nothing.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.ContentResolver;
import android.support.v4.app.Fragment;

import com.zalmeno.ablecore.ApplicationComponent;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask_MembersInjector;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.SubmitResponseDeserializer;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerUserComponent implements UserComponent {
  private Provider<ContentResolver> getContentResolverProvider;

  private Provider<AbleUser> getCurrentUserProvider;

  private MembersInjector<RxSubmitTask> rxSubmitTaskMembersInjector;

  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the user factory needs the content-resolver provider, and the RxSubmitTask
   * injector needs the user factory, so each must exist before the next one is built.
   */
  private void initialize(final Builder builder) {
    this.getContentResolverProvider =
        new ContentResolverProvider(builder.applicationComponent);

    this.getCurrentUserProvider =
        UserModule_GetCurrentUserFactory.create(builder.userModule, getContentResolverProvider);

    this.rxSubmitTaskMembersInjector = RxSubmitTask_MembersInjector.create(getCurrentUserProvider);
  }

  @Override
  public void inject(Fragment fragment) {
    // Injection is a no-op here, so this overload only satisfies UserComponent.
    MembersInjectors.<Fragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(RxSubmitTask rxSubmitTask) {
    rxSubmitTaskMembersInjector.injectMembers(rxSubmitTask);
  }

  @Override
  public void inject(SubmitResponseDeserializer submitResponseDeserializer) {
    MembersInjectors.<SubmitResponseDeserializer>noOp().injectMembers(submitResponseDeserializer);
  }

  @Override
  public AbleUser getUser() {
    // Not cached: each call queries both the user table and the result table again.
    return getCurrentUserProvider.get();
  }

  /**
   * Exposes the ApplicationComponent's content resolver as a Provider, and asks the parent
   * component afresh on every get; if the parent returns null, get throws NullPointerException.
   */
  private static class ContentResolverProvider implements Provider<ContentResolver> {
    private final ApplicationComponent applicationComponent;

    ContentResolverProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContentResolver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserModule userModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The UserModule has a default, but the ApplicationComponent does not, so build throws
     * IllegalStateException unless applicationComponent(...) was called first.
     */
    public UserComponent build() {
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * A null module is rejected here at once, rather than being replaced by the default in build.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
