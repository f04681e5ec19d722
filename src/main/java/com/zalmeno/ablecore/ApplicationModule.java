/*
 * Supplies the application, its context and its content resolver, all taken from the one
 * AbleApplication passed in.
 */
package com.zalmeno.ablecore;

import android.content.ContentResolver;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private AbleApplication mApp;

    public ApplicationModule(AbleApplication application){
        mApp = application;
    }

    @Provides
    AbleApplication provideApplication(){
        return mApp;
    }

    @Provides
    Context provideContext(){
        // Gives the application-wide context, not an activity context.
        return mApp.getApplicationContext();
    }

    @Provides
    ContentResolver provideContentResolver(){
        return mApp.getContentResolver();
    }

}
