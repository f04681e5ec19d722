/*
 * Exercises registration and password reset against the server that the StandIn rule started.
 * Registration follows the register screen: fetch the organisation's info and take its id and the
 * Parent role's id, then register once. A login then shows the account as pending, and a second
 * registration of the same user is refused with 409. A password reset is accepted only when the
 * email matches the account, and is refused with 404 otherwise.
 */
package com.zalmeno.ablecore.UserAuthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.zalmeno.ablecore.OrganisationInfo.OrganisationInfoTask;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAPITasksTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void registersWithTheOrganisationsRoleOnceAndTheAccountWaits() throws Exception {
        // as the register screen does: the organisation's id and roles first
        ResponseBody info = (ResponseBody) StandIn.answer(new OrganisationInfoTask().getOrganisationInfo("DSAT"));
        JsonObject organisation = new JsonParser().parse(info.string()).getAsJsonObject().getAsJsonObject("organisation");
        assertEquals("DSAT", organisation.get("code").getAsString());
        String parentRole = null;
        for (JsonElement role : organisation.getAsJsonArray("roles")) {
            // If no role is named Parent, parentRole stays null and the user is registered with no
            // role id; if several match, the last one wins.
            if (role.getAsJsonObject().get("name").getAsString().equals("Parent"))
                parentRole = role.getAsJsonObject().get("id").getAsString();
        }
        AbleUser user = new AbleUser();
        user.setName("Robin Carer");
        user.setUsername("robin");
        user.setpassword("Robin1234");
        user.setEmail("robin@home.example");
        user.setRoleId(parentRole);
        String organisationId = organisation.get("id").getAsString();

        // A successful call delivers a ResponseBody, while a failed one delivers the Throwable
        // instead.
        assertTrue(StandIn.answer(new LoginAPITasks().registerUser(user, "DSAT", organisationId)) instanceof ResponseBody);
        assertEquals("pending", ((AbleUser) StandIn.logIn("robin", "Robin1234")).getState());
        Object again = StandIn.answer(new LoginAPITasks().registerUser(user, "DSAT", organisationId));
        // HttpException comes from the Retrofit RxJava2 adapter, and code() is the HTTP status,
        // here 409 Conflict for a repeated registration.
        assertEquals(409, ((HttpException) again).code());
    }

    @Test
    public void resetsAPasswordOnlyForTheAccountsEmail() throws Exception {
        assertTrue(StandIn.answer(new LoginAPITasks().resetPassword("DSAT", "pupil", "pupil@dsat.example")) instanceof ResponseBody);
        Object refused = StandIn.answer(new LoginAPITasks().resetPassword("DSAT", "pupil", "someone@else.example"));
        // A wrong email is refused with HTTP 404 Not Found.
        assertEquals(404, ((HttpException) refused).code());
    }
}
