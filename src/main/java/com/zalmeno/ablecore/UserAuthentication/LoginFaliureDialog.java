/*
 * Alert screen shown when a stored login could not be renewed. Retry restarts
 * AbleAuthenticatorService with the same user and closes the screen. Logout deletes the user and
 * result rows and closes it. While the activity exists it registers its own
 * AbleAuthenticatorReceiver for the service broadcast and removes it in onDestroy.
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;

public class LoginFaliureDialog extends AppCompatActivity {
    /**
     * A separate receiver instance, so broadcasts arriving while this activity is alive are
     * handled by it as well.
     */
    private AbleAuthenticatorReceiver receiver = new AbleAuthenticatorReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AbleUser currentUser = (AbleUser) getIntent().getExtras().getSerializable("user");
        // The filter uses the static action set by the service, so it depends on the service
        // having already run in this process.
        IntentFilter intentFilter = new IntentFilter(AbleAuthenticatorService.BROADCAST_ACTION);
        registerReceiver(receiver, intentFilter);
         AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("App Failed To Authenticate")
                .setMessage("App failed to authenticate please check your internet connection and click retry. \nTo cancel click Logout")
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(LoginFaliureDialog.this, AbleAuthenticatorService.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", currentUser);
                        intent.putExtras(bundle);
                        startService(intent);
                        // The activity finishes as soon as the service starts, and onDestroy then
                        // unregisters this receiver. The retry's result is therefore handled by
                        // other registered receivers, not this one.
                        finish();
                    }
                })
                .setNegativeButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both the user table and the result table are emptied, leaving no stored
                        // session.
                        getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);
                        getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
                        finish();
                    }
                });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
