// Stand-in for Firebase Crash Reporting (com.google.firebase:firebase-crash), which no registry
// here serves: reports and messages are written to the log.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    private static final String TAG = "FirebaseCrash";

    public static void report(Throwable throwable) {
        Log.e(TAG, "report", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
