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

/**
 * Wires the user graph by hand: the content resolver comes from the application component, the
 * current user from UserModule, and RxSubmitTask gets its fields from those.
 */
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
   * Order matters: the user factory needs the content resolver provider, and the RxSubmitTask
   * injector needs the user factory, so each must exist before the next.
   */
  private void initialize(final Builder builder) {
    this.getContentResolverProvider =
        new ContentResolverProvider(builder.applicationComponent);

    // The factory is not scoped, so every get() runs a fresh query and builds a new AbleUser.
    this.getCurrentUserProvider =
        UserModule_GetCurrentUserFactory.create(builder.userModule, getContentResolverProvider);

    this.rxSubmitTaskMembersInjector = RxSubmitTask_MembersInjector.create(getCurrentUserProvider);
  }

  /**
   * Fragment has no injectable members in this graph, so injection does nothing.
   */
  @Override
  public void inject(Fragment fragment) {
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

  /**
   * Each call queries the content provider again; callers should keep the result rather than call
   * this repeatedly.
   */
  @Override
  public AbleUser getUser() {
    return getCurrentUserProvider.get();
  }

  /**
   * Defers to the application component on every get(), and a null resolver fails at once instead
   * of reaching the query.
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
     * UserModule has a default and is created when absent; the application component has none and
     * must be supplied.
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
