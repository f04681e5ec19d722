/*
 * Logs in against the server that the StandIn rule started, using StandIn.logIn for organisation
 * DSAT, and checks the returned user's state, role, group and passcodes. A wrong password and an
 * account still pending both come back as a user whose state says so, not as an error. The edit
 * tests send an account change with editUser and log in again to see that the server kept it,
 * including when the username is wrapped in quotes.
 */
package com.zalmeno.ablecore.UserAuthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxLoginTaskTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void logsInAUserWithRoleOrganisationAndPasscodes() throws Exception {
        AbleUser user = (AbleUser) StandIn.logIn("pupil", "Pupil123");

        assertEquals("loggedin", user.getState());
        assertEquals("pupil", user.getUsername());
        assertEquals("Pupil", user.getRole());
        assertEquals("DSAT", user.getOrganisationCode());
        assertEquals("Year 5", user.getGroups().get(0).getName());
        // Passcodes are keyed by course code, then by module code: course CDSATDL, module PUPIL1
        // maps to 1357.
        assertEquals("1357", user.getPasscodesMap().get("CDSATDL").get("PUPIL1"));
    }

    @Test
    public void tellsAPendingAccountFromAWrongPassword() throws Exception {
        assertEquals("pending", ((AbleUser) StandIn.logIn("newstaff", "Newstaff123")).getState());
        // "pupil123" differs from "Pupil123" only in its first letter, and it yields the state
        // "invalid" rather than an error.
        assertEquals("invalid", ((AbleUser) StandIn.logIn("pupil", "pupil123")).getState());
    }

    @Test
    public void anEditedEmailComesBackAtTheNextLogin() throws Exception {
        AbleUser user = (AbleUser) StandIn.logIn("parent", "Parent123");
        user.setEmail("pam@home.example");
        edit(user);

        assertEquals("pam@home.example", ((AbleUser) StandIn.logIn("parent", "Parent123")).getEmail());
    }

    @Test
    public void aUsernameKeptInQuotesIsSignedAsItIsSent() throws Exception {
        AbleUser user = (AbleUser) StandIn.logIn("parent", "Parent123");
        // The username is sent wrapped in quotes; the edit must still be accepted and change the
        // same account, as the next login with the plain username shows.
        user.setUsername("\"parent\"");
        user.setEmail("pam@home.example");

        assertTrue(edit(user) instanceof ResponseBody);
        assertEquals("pam@home.example", ((AbleUser) StandIn.logIn("parent", "Parent123")).getEmail());
    }

    /**
     * Returns the ResponseBody on success or the Throwable on error, waiting on the main looper
     * for at most ten seconds.
     */
    private Object edit(AbleUser user) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        new RxLoginTask().editUser(user, new RxLoginTask.OnEditAccountResponseReady() {
            @Override
            public void onResponseReady(ResponseBody response) {
                answer.set(response);
            }

            @Override
            public void onError(Throwable error) {
                answer.set(error);
            }
        });
        return StandIn.await(answer);
    }
}
