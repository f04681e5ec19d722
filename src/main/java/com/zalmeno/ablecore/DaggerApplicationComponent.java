/*
 * Implements ApplicationComponent over one ApplicationModule: the Builder must be given the module
 * before build(), initialize wraps that module in three providers, and each getter calls its
 * provider's get() anew, so for the application and context every request reaches the module
 * again.
 */
package com.zalmeno.ablecore;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AbleApplication> provideApplicationProvider;
    private Provider<ContentResolver> provideContentResolverProvider;
    private Provider<Context> provideContextProvider;

    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Each call starts a fresh Builder with no module set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three providers wrap the same module instance taken from the builder.
     */
    private void initialize(Builder builder) {
        this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
        this.provideContentResolverProvider = ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule);
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    }

    @Override
    public AbleApplication getApplication() {
        return this.provideApplicationProvider.get();
    }

    @Override
    public ContentResolver getContentResolver() {
        return this.provideContentResolverProvider.get();
    }

    @Override
    public Context getContext() {
        return this.provideContextProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public ApplicationComponent build() {
            // Reached only when applicationModule(...) was never called, since that setter already
            // rejects null.
            if(this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerApplicationComponent(this);
            }
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module fails here at once rather than at build() or at first use.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
