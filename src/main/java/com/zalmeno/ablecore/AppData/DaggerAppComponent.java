/*
 * Assembles the AppComponent graph with Dagger. The Builder collects an AppModule, a UserComponent
 * and an ApplicationComponent, and build() creates the component. Its only provided value is the
 * AppData Observable, which it obtains from the module through a factory. All three inject methods
 * hand their target to a no-op members injector, so no fields are set.
 */
package com.zalmeno.ablecore.AppData;

import android.support.v4.app.Fragment;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.ApplicationComponent;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Set once in initialize. Every getAppDataObservable call goes through this provider, which is
     * not wrapped in any caching here.
     */
    private Provider<Observable<AppData>> getAppDataProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.getAppDataProvider = AppModule_GetAppDataFactory.create(builder.appModule);
    }

    @Override
    public void inject(Fragment fragment) {
        MembersInjectors.noOp().injectMembers(fragment);
    }

    @Override
    public void inject(Object activity) {
        MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public void inject(AbleApplication application) {
        MembersInjectors.noOp().injectMembers(application);
    }

    @Override
    public Observable<AppData> getAppDataObservable() {
        return this.getAppDataProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private UserComponent userComponent;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A missing AppModule is replaced by a new instance, while the two components are
         * required. UserComponent is checked first, and the thrown IllegalStateException names
         * whichever check fails.
         */
        public AppComponent build() {
            if(this.appModule == null) {
                this.appModule = new AppModule();
            }

            if(this.userComponent == null) {
                throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
            } else if(this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent(this);
            }
        }

        /**
         * Each setter rejects null at once through Preconditions.checkNotNull and returns the
         * builder for chaining.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder userComponent(UserComponent userComponent) {
            this.userComponent = Preconditions.checkNotNull(userComponent);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
