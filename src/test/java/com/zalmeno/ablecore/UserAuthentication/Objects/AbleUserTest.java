/*
 * Checks AbleUser's local storage and push-channel handling, using no server. Each test builds a
 * fresh user from the bundled login_pupil.json through the login deserialiser. addUserToDB writes
 * the user, its password and its past results, and UserModule.getCurrentUser reads them back. The
 * tests also cover the channels subscribed at login and removed at logout, an email update limited
 * to one username, and channel names for a group without its own organisation code.
 */
package com.zalmeno.ablecore.UserAuthentication.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.LocalPushService;
import com.zalmeno.ablecore.UserAuthentication.LoginResponseDeserializer;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbleUserTest {

    /**
     * Each call parses the file again and returns a new object, so the third test can change one
     * user without touching the other.
     */
    private AbleUser loginResponse() throws Exception {
        String json;
        try (InputStream in = getClass().getResourceAsStream("/login_pupil.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new LoginResponseDeserializer().deserialize(new JsonParser().parse(json), AbleUser.class, null);
    }

    @Test
    public void aStoredUserComesBackAsTheCurrentUser() throws Exception {
        AbleApplication app = AbleApplication.getInstance();
        ContentResolver resolver = app.getContentResolver();
        AbleUser loggedIn = loginResponse();
        AbleUser.addUserToDB(loggedIn, "S3cret!", app);

        AbleUser current = new UserModule().getCurrentUser(resolver);
        assertEquals("jsmith", current.getUsername());
        assertEquals("Jamie Smith", current.getName());
        assertEquals("Pupil", current.getRole());
        assertEquals("jamie@pupils.example", current.getEmail());
        assertEquals("DSAT Schools", current.getOrganisation());
        assertEquals("DSAT", current.getOrganisationCode());
        assertEquals("S3cret!", current.getpassword());
        // Map.equals compares entries, so the stored and read-back passcode maps must hold the
        // same course, module and passcode values.
        assertEquals(loggedIn.getPasscodesMap(), current.getPasscodesMap());
        assertEquals("Year 6", current.getGroups().get(0).getName());
        // A login time is set when the user is stored.
        assertNotNull(current.getTime_login());

        // the password is not stored as typed, and the server's past result came along
        try (Cursor user = resolver.query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null);
             Cursor result = resolver.query(UserProviderContract.ResultEntry.CONTENT_URI, null, null, null, null)) {
            user.moveToFirst();
            // getCurrentUser gave back "S3cret!" earlier, so whatever is stored in this column is
            // turned back into the typed password when the user is read.
            assertNotEquals("S3cret!", user.getString(user.getColumnIndex(UserProviderContract.UserEntry.COLUMN_PASS)));
            result.moveToFirst();
            // The result row comes from the past result in the login response, with its
            // certificate URL and the email-sent flag set.
            assertEquals("https://service.example/certificates/1.pdf",
                    result.getString(result.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_CERTIFICATE_URL)));
            assertEquals("1", result.getString(result.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_EMAIL_SENT)));
        }
    }

    @Test
    public void loginSubscribesTheUsersChannelsAndLogoutRemovesThem() throws Exception {
        AbleApplication app = AbleApplication.getInstance();
        // The cast holds only while the application's push service is a LocalPushService.
        LocalPushService push = (LocalPushService) app.getPushService();
        AbleUser loggedIn = loginResponse();
        AbleUser.subscribeUserToTopics(loggedIn, app);
        AbleUser.addUserToDB(loggedIn, "S3cret!", app);
        // the DSAT menu adds its role channel
        push.addChannel("SDSATRolePupilKeyStage2");

        // Worked from the user (organisation DSAT, role Pupil, group "Year 6"): DSATGroupYear6,
        // DSATRolePupilGroupYear6, DSATRolePupil, Pupil and DSAT, with the space dropped from the
        // group name, plus the channel added by hand.
        assertEquals(new HashSet<>(Arrays.asList("DSATGroupYear6", "DSATRolePupilGroupYear6", "DSATRolePupil", "Pupil", "DSAT",
                        "SDSATRolePupilKeyStage2")),
                push.getChannels());

        // logout removes the channels of the user read back from the store, then the role channel
        AbleUser current = new UserModule().getCurrentUser(app.getContentResolver());
        // Removing the read-back user's channels leaves only the hand-added one, so the stored
        // user yields the same channels as the user that logged in.
        push.BulkRemoveChannels(current.getPushNotificationChannel());
        assertEquals(Collections.singleton("SDSATRolePupilKeyStage2"), push.getChannels());
        push.removeChannel("SDSATRolePupilKeyStage2");
        assertTrue(push.getChannels().isEmpty());
    }

    @Test
    public void aNewEmailIsStoredForThatUserOnly() throws Exception {
        AbleApplication app = AbleApplication.getInstance();
        AbleUser pupil = loginResponse();
        AbleUser.addUserToDB(pupil, "S3cret!", app);
        AbleUser classmate = loginResponse();
        classmate.setUsername("kpatel");
        // Two stored rows that differ only in username.
        AbleUser.addUserToDB(classmate, "S3cret!", app);

        pupil.setEmail("jamie@home.example");
        // Only the jsmith row changes and kpatel keeps the old email, so the update is matched by
        // username.
        AbleUser.updateAbleUser(pupil, app);
        assertEquals("jamie@home.example", storedEmail("jsmith"));
        assertEquals("jamie@pupils.example", storedEmail("kpatel"));
    }

    private String storedEmail(String username) {
        try (Cursor user = AbleApplication.getInstance().getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI,
                null, "userName = ?", new String[]{username}, null)) {
            user.moveToFirst();
            return user.getString(user.getColumnIndex(UserProviderContract.UserEntry.COLUMN_EMAIL));
        }
    }

    @Test
    public void aGroupWithoutAnOrganisationCodeTakesTheUsersInItsChannel() throws Exception {
        AbleUser user = loginResponse();
        // With the group's own organisation code removed, the channels still start with DSAT,
        // which the user's organisation code must then supply.
        user.getGroups().get(0).setOrganisation_code(null);
        assertEquals(Arrays.asList("DSATGroupYear6", "DSATRolePupilGroupYear6"), user.getGroupChannels());
    }
}
