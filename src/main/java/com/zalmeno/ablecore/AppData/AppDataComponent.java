/*
 * Dagger component over the application and user modules. It supplies the context and injects
 * AppData, RxSubmitTask and LocationData from them.
 */
package com.zalmeno.ablecore.AppData;

import android.content.Context;

import com.zalmeno.ablecore.ApplicationModule;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;

import dagger.Component;

/**
 * This Component extracts dependencies from the Application level daggers
 */
@Component(modules = {ApplicationModule.class, UserModule.class})
public interface AppDataComponent {
    // Context
    @SuppressWarnings("unused")
    Context getContext();

    // Called again on every refresh, so AppData picks up the current user.
    void inject(AppData appData);

    void inject(RxSubmitTask rxSubmitTask);

    void inject(LocationData locationData);
}
