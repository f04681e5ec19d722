/*
 * Implements BaseComponent by turning the module instances held in a Builder into providers, once,
 * at construction. Callers set modules on the Builder, call build, then fetch app data or
 * locations or inject a MainActivity. Each accessor delegates to a provider created in initialize.
 * The user module is accepted but never held or used.
 */
package com.zalmeno.ableview;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.AppModule_GetAppDataFactory;
import com.zalmeno.ablecore.AppData.AppModule_GetLocationsFactory;
import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ablecore.ApplicationModule;
import com.zalmeno.ablecore.ApplicationModule_ProvideApplicationFactory;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ableview.ConfidenceTest.QuestionsAdapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
    private Provider<Observable<AppData>> getAppDataProvider;
    private Provider<AbleApplication> provideApplicationProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<ArrayList<Location>> getLocationsProvider;

    private DaggerBaseComponent(Builder builder) {
        // Checked only when assertions are enabled; build is the only caller and passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the members injector captures the app data and application providers, so both
     * must be assigned before it, or it would receive null.
     */
    private void initialize(final Builder builder) {

        this.getAppDataProvider = AppModule_GetAppDataFactory.create(builder.appModule);

        this.provideApplicationProvider =
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

        this.mainActivityMembersInjector =
            MainActivity_MembersInjector.create(getAppDataProvider, provideApplicationProvider);

        this.getLocationsProvider = AppModule_GetLocationsFactory.create(builder.appModule);
    }

    @Override
    public void inject(QuestionsAdapter questionsAdapter) {
        // Nothing is injected into the adapter; the call only satisfies the interface.
        MembersInjectors.<QuestionsAdapter>noOp().injectMembers(questionsAdapter);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public Observable<AppData> getAppDataObservable() {
        return getAppDataProvider.get();
    }

    @Override
    public ArrayList<Location> getLocations() {
        return getLocationsProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private ApplicationModule applicationModule;

        private Builder() {}

        public BaseComponent build() {
            // An absent app module is replaced by a fresh default one, so setting it is optional.
            // The application module has no default, and build fails with IllegalStateException
            // without it.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBaseComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder userModule(UserModule userModule) {
            // Rejects null but keeps nothing, so the module passed here has no effect on the
            // component.
            Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
