/*
 * Wires the AppData object graph with Dagger. The Builder takes a required ApplicationModule and a
 * UserModule, which defaults to a new instance. initialize turns them into providers for the
 * Context, ContentResolver, current user and application. Those providers feed members injectors
 * that fill the fields of an existing AppData, RxSubmitTask or LocationData when inject is called.
 * LocationData builds one of these components each time it reads a location file.
 */
package com.zalmeno.ablecore.AppData;

import android.content.ContentResolver;
import android.content.Context;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.ApplicationModule;
import com.zalmeno.ablecore.ApplicationModule_ProvideApplicationFactory;
import com.zalmeno.ablecore.ApplicationModule_ProvideContentResolverFactory;
import com.zalmeno.ablecore.ApplicationModule_ProvideContextFactory;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask_MembersInjector;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule_GetCurrentUserFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppDataComponent implements AppDataComponent {
    private Provider<Context> provideContextProvider;
    private Provider<ContentResolver> provideContentResolverProvider;
    private Provider<AbleUser> getCurrentUserProvider;
    private Provider<AbleApplication> provideApplicationProvider;
    private MembersInjector<AppData> appDataMembersInjector;
    private MembersInjector<RxSubmitTask> rxSubmitTaskMembersInjector;
    private MembersInjector<LocationData> locationDataMembersInjector;

    private DaggerAppDataComponent(Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives providers assigned on earlier lines. Moving the
     * current-user line above the ContentResolver line would hand it a null provider.
     */
    private void initialize(Builder builder) {
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
        this.provideContentResolverProvider = ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule);
        this.getCurrentUserProvider = UserModule_GetCurrentUserFactory.create(builder.userModule, this.provideContentResolverProvider);
        this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
        // AppData receives the context, the current user and the application, RxSubmitTask only
        // the current user, and LocationData only the context.
        this.appDataMembersInjector = AppData_MembersInjector.create(this.provideContextProvider, this.getCurrentUserProvider, this.provideApplicationProvider);
        this.rxSubmitTaskMembersInjector = RxSubmitTask_MembersInjector.create(this.getCurrentUserProvider);
        this.locationDataMembersInjector = LocationData_MembersInjector.create(this.provideContextProvider);
    }

    @Override
    public void inject(AppData appData) {
        this.appDataMembersInjector.injectMembers(appData);
    }

    @Override
    public void inject(RxSubmitTask rxSubmitTask) {
        this.rxSubmitTaskMembersInjector.injectMembers(rxSubmitTask);
    }

    @Override
    public void inject(LocationData locationData) {
        this.locationDataMembersInjector.injectMembers(locationData);
    }

    @Override
    public Context getContext() {
        // This component stores no Context itself; each call asks the context provider again.
        return this.provideContextProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private UserModule userModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when ApplicationModule is unset. Only after that check does
         * it fill in a default UserModule.
         */
        public AppDataComponent build() {
            if(this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            } else {
                if(this.userModule == null) {
                    this.userModule = new UserModule();
                }

                return new DaggerAppDataComponent(this);
            }
        }

        /**
         * Setters reject null immediately via Preconditions.checkNotNull and return the builder
         * for chaining.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }
    }
}
