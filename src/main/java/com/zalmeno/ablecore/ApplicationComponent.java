package com.zalmeno.ablecore;

import android.content.ContentResolver;
import android.content.Context;

import dagger.Component;

/**
 * Dagger Component for All non User Specific Injects. This class provides dependencies as defined in the ApplicationModule class.
 */
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Exposes the application object bound in ApplicationModule to dependent components.
     */
    AbleApplication getApplication();

    ContentResolver getContentResolver();

    /**
     * Resolves to the application context, not an activity context.
     */
    Context getContext();

}
