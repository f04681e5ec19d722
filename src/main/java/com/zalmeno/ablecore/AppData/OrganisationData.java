package com.zalmeno.ablecore.AppData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The organisation the app serves, from app.json "organisation" ({code, name, logoUrl, parentCode}),
 * or the one chosen in the organisation selector, which is kept as the sticky organisation.
 */
public class OrganisationData {

    private static final String STICKY_KEY = "stickyOrganisation";

    public String code;
    public String name;
    private String logoUrl;
    private String parentCode;

    public OrganisationData(JsonObject organisationJson) {
        if (organisationJson.has("code"))
            code = organisationJson.get("code").getAsString();
        if (organisationJson.has("name"))
            name = organisationJson.get("name").getAsString();
        if (organisationJson.has("logoUrl"))
            logoUrl = organisationJson.get("logoUrl").getAsString();
        if (organisationJson.has("parentCode"))
            parentCode = organisationJson.get("parentCode").getAsString();
    }

    /**
     * The organisation stored by setStickyInstance, or null when none was stored.
     */
    public static OrganisationData getStickyInstance(Context context) {
        String stored = preferences(context).getString(STICKY_KEY, null);
        if (stored == null)
            return null;
        return new OrganisationData(new JsonParser().parse(stored).getAsJsonObject());
    }

    /**
     * Stores the organisation with the code of its parent, so the parent's choices can be offered again.
     */
    public static void setStickyInstance(OrganisationData organisationData, String parentCode, Context context) {
        JsonObject stored = new JsonObject();
        stored.addProperty("code", organisationData.code);
        stored.addProperty("name", organisationData.name);
        stored.addProperty("logoUrl", organisationData.logoUrl);
        stored.addProperty("parentCode", parentCode);
        preferences(context).edit().putString(STICKY_KEY, stored.toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getParentCode() {
        return parentCode;
    }
}
