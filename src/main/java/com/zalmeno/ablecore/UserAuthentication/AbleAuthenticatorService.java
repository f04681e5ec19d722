/*
 * Re-runs a login in the background for the serialized AbleUser in the "user" extra, passing its
 * username, password and organisation code to RxLoginTask. It broadcasts the outcome only to this
 * app, under the action package name + ".BROADCAST". A returned user in state "loggedin" yields
 * state "success" with that user and the password that was sent. Any other state yields
 * "rejected". An error is reported to Firebase Crash and sends no broadcast.
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

public class AbleAuthenticatorService extends IntentService {
    /**
     * LoginFaliureDialog reads this static value to build its filter, so it is null until
     * setBroadcastAction has run in this process.
     */
    public static String BROADCAST_ACTION;
    /**
     * The incoming extras are kept so the listener callbacks can add to them and resend them.
     */
    private Bundle bundle;

    public AbleAuthenticatorService() {
        super("AbleAuthenticatorService");
    }

    public static void setBroadcastAction(String PackageName){
        BROADCAST_ACTION = PackageName + ".BROADCAST";
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        setBroadcastAction(getPackageName());
        bundle = intent.getExtras();
        assert bundle != null;
        AbleUser currentUser = (AbleUser) bundle.getSerializable("user");
        authenticateUser(currentUser);
    }

    private void authenticateUser(final AbleUser user) {
        RxLoginTask rxLoginTask = new RxLoginTask(AbleApplication.getInstance().isTesting());
        rxLoginTask.startLogin(user.getUsername(), user.getpassword(), user.getOrganisationCode(), new RxLoginTask.OnUserReadyListener() {
            @Override
            public void onUserReady(AbleUser ableUser) {
                if (ableUser.getState().equalsIgnoreCase("loggedin")){
                    Intent intent = new Intent(BROADCAST_ACTION);
                    // This overwrites the "user" extra that came in with the user built from the
                    // server response.
                    bundle.putSerializable("user", ableUser);
                    bundle.putString("state", "success");
                    // The response user is built without a password, so the password of the
                    // request user is sent alongside it.
                    bundle.putString("typedPassword", user.getpassword());
                    intent.putExtras(bundle);
                    // Setting the package limits delivery to receivers inside this app.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(BROADCAST_ACTION);
                    // The "user" extra still holds the request user here, and the receiver reads
                    // its username for the login screen.
                    bundle.putString("state", "rejected");
                    intent.putExtras(bundle);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    Log.e("AuthenticatorService", "Error in Getting user object from observable");
                }
                stopSelf();
            }

            @Override
            public void onError(Throwable exception) {
                // No broadcast is sent in this case, so neither success nor rejected handling
                // runs.
                FirebaseCrash.report(exception);
                Log.e("AbleAuthService", exception.getMessage());
                stopSelf();
            }
        });
    }
}
