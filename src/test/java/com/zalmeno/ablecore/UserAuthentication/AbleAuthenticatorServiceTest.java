/*
 * Drives the app through AppDriver and inspects Robolectric's shadow application for the services,
 * activities and broadcasts the app starts. The first test checks that a start with no stored user
 * queues no service, and that a start after login queues one carrying the user. The other two run
 * that queued service with a stored password that is either right or wrong, then count the stored
 * user rows. runTheStartedService keeps a fixed order: it starts the app so an intent is queued,
 * runs the service from that intent, waits for the broadcast, then idles the main looper so the
 * receiver handles it.
 */
package com.zalmeno.ablecore.UserAuthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Background re-authentication: a screen change starts the service, whose answer the main screen's receiver keeps. */
@RunWith(RobolectricTestRunner.class)
public class AbleAuthenticatorServiceTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * JUnit makes a new test object for each test, so this field is read again every time.
     */
    private final AbleApplication app = AbleApplication.getInstance();

    @Test
    public void aLoggedInUsersScreenChangeStartsTheServiceWithThatUser() throws Exception {
        AppDriver.start(null);
        // getNextStartedService gives null when nothing is queued and removes the intent it
        // returns, so each call sees the next start.
        assertNull(shadowOf(app).getNextStartedService());

        AppDriver.logIn("staff", "Staff123");
        AppDriver.start(null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AbleAuthenticatorService.class.getName(), service.getComponent().getClassName());
        // The user goes to the service as a serializable extra under the key "user".
        assertEquals("staff", ((AbleUser) service.getSerializableExtra("user")).getUsername());
    }

    @Test
    public void anAcceptedUserIsStoredAgainAndReadsBackWithItsPassword() throws Exception {
        AppDriver.logIn("staff", "Staff123");
        runTheStartedService();

        assertEquals(1, userRows());
        AbleUser stored = new UserModule().getCurrentUser(app.getContentResolver());
        assertEquals("staff", stored.getUsername());
        assertEquals("Staff123", stored.getpassword());
    }

    @Test
    public void aRefusedUserIsDeletedAndSentToTheLoginScreen() throws Exception {
        // The user logged in with "Staff123" but is stored with "Changed123", so the service's
        // re-authentication with the stored password is refused.
        AbleUser.addUserToDB((AbleUser) StandIn.logIn("staff", "Staff123"), "Changed123", app);
        runTheStartedService();

        assertEquals(0, userRows());
        assertEquals(app.getLoginActivity().getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app, runs the service its first screen started, and lets the receiver take the broadcast. */
    private void runTheStartedService() {
        AppDriver.start(null);
        // Builds the service from the exact intent the app queued, then runs onCreate and
        // onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AbleAuthenticatorService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The service answers by broadcast, possibly off the test thread, so this waits until one
        // is recorded.
        AppDriver.waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        // The receiver runs on the main looper, so it needs an idle pass before the test reads the
        // user table or the started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int userRows() {
        try (Cursor rows = app.getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }
}
