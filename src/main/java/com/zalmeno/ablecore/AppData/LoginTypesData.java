/*
 * Reads one login role from JSON: the optional "name" becomes roleName, and each element of an
 * optional "channels" array is read as a string. channels is always a list, empty when the key is
 * absent, while roleName stays null without "name". An object or array element in "channels" makes
 * getAsString throw out of the constructor.
 */
package com.zalmeno.ablecore.AppData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Login Role wrapper.
 */

public class LoginTypesData {

    /**
     * Class Members
     */
    protected String roleName;
    protected ArrayList<String> channels;

    /***
     * Parse the JsonObject
     */
    public LoginTypesData(JsonObject loginJson){
        channels =  new ArrayList<>();
        if (loginJson.has("name"))
            roleName = loginJson.get("name").getAsString();
        if (loginJson.has("channels")){
            JsonArray channelArray = loginJson.getAsJsonArray("channels");
            for(JsonElement j: channelArray){
                channels.add(j.getAsString());
            }
        }
    }

    //Getters

    public ArrayList<String> getChannels() {
        // Returns the live list, so caller changes alter this role's channels.
        return channels;
    }

    public String getRoleName() {
        return roleName;
    }


}
