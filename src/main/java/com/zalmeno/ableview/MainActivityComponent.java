/*
 * Component over MainActivityModule that hands out the activity, its private shared preferences
 * and its support fragment manager; it injects into nothing.
 */
package com.zalmeno.ableview;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import dagger.Component;

@Component(modules = MainActivityModule.class)
public interface MainActivityComponent {

    MainActivity getMainActivity();

    SharedPreferences getSharedPreferences(); //provide Shared Preferences

    FragmentManager getSupportFragmentManager();
}
