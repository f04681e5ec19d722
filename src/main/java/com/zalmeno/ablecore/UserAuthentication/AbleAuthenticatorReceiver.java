/*
 * Handles the broadcast that reports a background re-login, using the state, user and
 * typedPassword extras that AbleAuthenticatorService puts on it. On "success" it replaces the
 * stored user row in the user content provider with values from the returned user. On "rejected"
 * it clears that row and opens the app's login activity with the username and a saved colour. For
 * any other state it shows LoginFaliureDialog only when sevenDaysCheck finds the user's last login
 * more than seven days old or unreadable.
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ablecore.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class AbleAuthenticatorReceiver extends BroadcastReceiver {
    private SharedPreferences sharedPreferences;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("AbleAuthReceiver", "Intent Received");
        AbleUser currentUser;
        // Preferences are fetched again on every broadcast. Only the rejected branch reads them,
        // for the "color" key, which defaults to an empty string.
        sharedPreferences = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);

        Bundle bundle = intent.getExtras();
        String state = bundle.getString("state");
        currentUser = (AbleUser) bundle.getSerializable("user");
        String typedPassword = bundle.getString("typedPassword");

        if (state != null && state.equalsIgnoreCase("success") && currentUser != null) {
            // The delete has a null selection, so every row goes before the insert and at most
            // this one user stays stored.
            context.getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);
            ContentValues values = new ContentValues();
            // Strip surrounding double quotes from the stored values
            values.put("userName", currentUser.getUsername().replaceAll("^\"|\"$", ""));
            values.put("organisation", currentUser.getOrganisation());
            values.put("organisationCode", currentUser.getOrganisationCode());
            // This is the same quote stripping as for the username. A role of "\"student\"" is
            // stored as student, and only one leading and one trailing quote are removed.
            values.put("role", currentUser.getRole().replaceAll("^\"|\"$", ""));
            values.put("channels", currentUser.getPushNotificationChannel().toString());
            // The password comes from the typedPassword extra, the one sent in the login request,
            // not from the returned user object.
            AbleUser.putPassword(values, typedPassword);
            values.put("userHandle", currentUser.getName());
            values.put("email", currentUser.getEmail());
            // If the groups cannot be turned into JSON, groups stays null and a null groups column
            // is saved rather than the save being abandoned.
            String groups = null;
            try {
                groups = AbleUser.getGroupsJSON(currentUser.getGroups()).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            values.put("courses", currentUser.getCoursesJson());
            values.put("groups", groups);
            values.put("passcode", currentUser.getPasscode());
            // login_time is the local time of this save.
            values.put("login_time", Utility.getCurrentTimeStamp());
            context.getContentResolver().insert(UserProviderContract.UserEntry.CONTENT_URI, values);
        } else if (state.equalsIgnoreCase("rejected")) {
            context.getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);
            Intent newIntent = new Intent(context, AbleApplication.getInstance().getLoginActivity());
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String color = sharedPreferences.getString("color", "");
            Bundle newBundle = new Bundle();
            newBundle.putString("username", currentUser.getUsername());
            newBundle.putString("color", color);
            newIntent.putExtras(newBundle);
            context.startActivity(newIntent);
        } else {
            // Within seven days of the last login nothing happens here, so the stored row stays as
            // it was.
            if (sevenDaysCheck(currentUser.getTime_login())) {
                Intent intent1 = new Intent(context, LoginFaliureDialog.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("user", currentUser);
                intent1.putExtras(bundle1);
                context.startActivity(intent1);
            }
        }
    }

    /**
     * Returns false when the last login is at most seven days old, true otherwise
     * (also true when the timestamp cannot be parsed).
     */
    public boolean sevenDaysCheck(String lastLogin) {
        boolean temp = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(lastLogin);
            Date cdate = new Date(System.currentTimeMillis());
            long difference = cdate.getTime() - date.getTime();
            // toDays truncates, so 7 days 23 hours gives 7 and returns false, while 8 days returns
            // true. A timestamp in the future gives a negative count and also returns false.
            Long days = TimeUnit.MILLISECONDS.toDays(difference);
            if (days <= 7) {
                temp = false;
            } else {
                temp = true;
            }
        } catch (ParseException e) {
            Log.e("AuthenticatorReciever", e.getMessage());
        }
        return temp;
    }
}
