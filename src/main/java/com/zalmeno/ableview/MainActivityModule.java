/*
 * Supplies objects derived from one MainActivity passed in at construction: the activity itself,
 * its support fragment manager and a private shared preferences file named sharedpref.
 */
package com.zalmeno.ableview;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    private MainActivity mainActivity;

    public MainActivityModule(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Provides
    MainActivity getActivity(){
        return mainActivity;
    }

    @Provides
    FragmentManager getFragmentManager(){
        // Goes through getActivity, so a null activity fails only when the manager is requested.
        return getActivity().getSupportFragmentManager();
    }

    @Provides
    SharedPreferences getSharedPref(){
        return getActivity().getSharedPreferences(
                "sharedpref", Context.MODE_PRIVATE);
    }
}
