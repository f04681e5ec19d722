/*
 * Supplies AppData and two lists taken from it to the AppComponent graph.
 */
package com.zalmeno.ablecore.AppData;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Modules for AppComponent
 */
@Module
public class AppModule {
    @Provides
    Observable<AppData> getAppData(){
        // fromCallable delays getInstance until subscription, and each subscription calls it
        // again. A constructor failure arrives as onError instead of being thrown here.
        return Observable.fromCallable(new Callable<AppData>() {
            @Override
            public AppData call() throws Exception {
                return AppData.getInstance();
            }
        });
    }

    /**
     * Returns null on any failure, also when the config had no "locations".
     */
    @Provides
    ArrayList<Location> getLocations(){
        try {
            return AppData.getInstance().getLocationData().getLocationList();
        } catch (Exception e) {
            Log.e("AppModule/GetLocaitons","Error Getting Locations List "+e.getMessage());
            return null;
        }
    }

    /**
     * Gives null when the instance fails to load or has no staff directory.
     */
    @Provides
    HashMap<String,ContactList> getStaffDirectory(){
        try {
            return AppData.getInstance().getStaffMap();
        } catch (Exception e) {
            Log.e("AppModule/getStaff","Error Getting Staff Directory "+e.getMessage());
            return null;
        }
    }
}
