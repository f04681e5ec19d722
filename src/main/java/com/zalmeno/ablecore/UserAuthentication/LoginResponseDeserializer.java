/*
 * Gson deserializer that turns a login response into an AbleUser and sets its state. A response
 * with an "error" key gives "invalid". A "status" other than 1 gives "pending". Anything else is
 * read by setLoggedInUser into a full user in state "loggedin".
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class LoginResponseDeserializer implements JsonDeserializer<AbleUser> {

    @Override
    public AbleUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        AbleUser ableUser = new AbleUser();
        // The error key is checked first, so a response with both an error and status 1 is still
        // invalid.
        if (jsonObject.has("error")) {
            ableUser.setState("invalid");
        } else if (jsonObject.has("status")){
            // For example, status 0 gives pending, while status 1 or no status at all gives a
            // logged-in user.
            if (jsonObject.get("status").getAsInt() != 1){
                ableUser.setState("pending");
            } else {
                ableUser = setLoggedInUser(jsonObject);
            }
        } else {
            ableUser = setLoggedInUser(jsonObject);
        }
        return ableUser;
    }

    /**
     * Name, groups, email and courses are optional. The organisation name and code, role and
     * username are read without checks, so the response must contain them.
     */
    private AbleUser setLoggedInUser(JsonObject jsonObject){
        AbleUser ableUser = new AbleUser();
        ableUser.setState("loggedin");
        if (jsonObject.has("name")) {
            ableUser.setName(jsonObject.get("name").getAsString());
        }
        if (jsonObject.has("groups")){
            Log.v("GroupsLogin", "Groups detected");
            try {
                ableUser.parseUserGroups(jsonObject.get("groups").getAsJsonArray());
            } catch (JSONException e) {
                // A failure to parse the groups is only logged, and the login continues.
                Log.e("LoginResponseDeserializ", "Error Handling Groups");
            }
        }
        // An explicit JSON null is skipped as well as a missing key, since getAsString fails on
        // JsonNull.
        if (jsonObject.has("email") && !jsonObject.get("email").isJsonNull()) {
            ableUser.setEmail(jsonObject.get("email").getAsString());
        }
        // The local time is stored in yyyy-MM-dd HH:mm:ss form, the same pattern that
        // sevenDaysCheck parses.
        ableUser.setTime_login(getCurrentTimeStamp());
        ableUser.setOrganisation(jsonObject.getAsJsonObject("organisation").get("name").getAsString());
        ableUser.setOrganisationCode(jsonObject.getAsJsonObject("organisation").get("code").getAsString());
        ableUser.setRole(jsonObject.get("role").getAsString());
        // Only the part after the first hyphen is kept. "abc-jdoe" and "abc-jdoe-2" both give
        // "jdoe", and a username with no hyphen throws ArrayIndexOutOfBoundsException.
        ableUser.setUsername(jsonObject.get("username").getAsString().split("-")[1]);
        if (jsonObject.has("courses")){
            ableUser.setCoursesJson(jsonObject.getAsJsonArray("courses"));
            ableUser.generateSubmissionList(jsonObject.getAsJsonArray("courses"));
        }
        return ableUser;
    }

    private String getCurrentTimeStamp(){
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        return sdfDate.format(now);
    }
}
