/*
 * Dagger component that builds on the user and application components, injects the application,
 * fragments or any object, and exposes AppData as an Observable that loads it on subscription.
 */
package com.zalmeno.ablecore.AppData;

import android.support.v4.app.Fragment;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.ApplicationComponent;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserComponent;

import dagger.Component;

import io.reactivex.Observable;

@Component(modules = AppModule.class, dependencies={UserComponent.class,ApplicationComponent.class})
public interface AppComponent {
    void inject(Object object);
    void inject(AbleApplication ableApplication);
    void inject(Fragment fragment);
    Observable<AppData> getAppDataObservable();
}
