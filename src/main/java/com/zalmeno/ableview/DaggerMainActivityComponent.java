/*
 * Builds the MainActivityComponent from a MainActivityModule: the builder takes the module, build
 * checks that one was given, and the constructor wraps three of the module's methods in providers
 * that the getters call.
 */
package com.zalmeno.ableview;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MainActivityComponent over one MainActivityModule: each getter asks the module again, so it
 * answers for the activity the module holds.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
    /**
     * Set once in initialize and never replaced; each get goes to the module's factory, and
     * nothing is cached in this class.
     */
    private Provider<MainActivity> getActivityProvider;
    private Provider<SharedPreferences> getSharedPrefProvider;
    private Provider<FragmentManager> getFragmentManagerProvider;

    private DaggerMainActivityComponent(Builder builder) {
        // Checked only when assertions are enabled; build always passes a builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The constructor is private, so builder().mainActivityModule(module).build() is the only way
     * to get an instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.getActivityProvider = MainActivityModule_GetActivityFactory.create(builder.mainActivityModule);
        this.getSharedPrefProvider = MainActivityModule_GetSharedPrefFactory.create(builder.mainActivityModule);
        this.getFragmentManagerProvider = MainActivityModule_GetFragmentManagerFactory.create(builder.mainActivityModule);
    }

    @Override
    public MainActivity getMainActivity() {
        return getActivityProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return getSharedPrefProvider.get();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManagerProvider.get();
    }

    public static final class Builder {
        private MainActivityModule mainActivityModule;

        private Builder() {}

        /**
         * Fails with IllegalStateException when no module was given.
         */
        public MainActivityComponent build() {
            if (mainActivityModule == null) {
                throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the module from the builder at once in initialize.
            return new DaggerMainActivityComponent(this);
        }

        /**
         * A null module fails here (NullPointerException).
         */
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
            return this;
        }
    }
}
