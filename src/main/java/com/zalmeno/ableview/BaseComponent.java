/*
 * Declares the dependency-injection component built from the application, user and app modules. It
 * exposes the app data stream and the location list, and injects a questions adapter and the main
 * activity. DaggerBaseComponent implements it and needs the application module set before build.
 */
package com.zalmeno.ableview;

import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ablecore.ApplicationModule;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ableview.ConfidenceTest.QuestionsAdapter;

import dagger.Component;

import io.reactivex.Observable;

import java.util.ArrayList;

@Component(modules = {ApplicationModule.class, UserModule.class, AppModule.class})
public interface BaseComponent {

    Observable<AppData> getAppDataObservable();

    ArrayList<Location> getLocations();

    void inject(QuestionsAdapter questionsAdapter);

    void inject(MainActivity mainActivity);
}
