package com.zalmeno.ablecore.AppData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The organisation the app serves, from app.json "organisation" ({code, name, logoUrl, parentCode,
 * children}), or the one chosen in the organisation selector among its children, which is kept as
 * the sticky organisation.
 */
public class OrganisationData {

    /**
     * Key in the private "sharedpref" file; renaming it loses any stored choice.
     */
    private static final String STICKY_KEY = "stickyOrganisation";

    public String code;
    public String name;
    private String logoUrl;
    private String parentCode;

    /**
     * Keys that are missing stay null. "children" is not read here; getChildren reads it.
     */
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
        // The stored text is whatever setStickyInstance wrote, a JSON object with the same keys
        // the constructor reads.
        return new OrganisationData(new JsonParser().parse(stored).getAsJsonObject());
    }

    /**
     * Stores the organisation with the code of its parent, so the parent's choices can be offered again.
     */
    public static void setStickyInstance(OrganisationData organisationData, String parentCode, Context context) {
        // Stores the parentCode argument, not the organisation's own parentCode.
        JsonObject stored = new JsonObject();
        stored.addProperty("code", organisationData.code);
        stored.addProperty("name", organisationData.name);
        stored.addProperty("logoUrl", organisationData.logoUrl);
        stored.addProperty("parentCode", parentCode);
        // apply() writes to disk later, but a getStickyInstance call in the same process sees the
        // new value at once.
        preferences(context).edit().putString(STICKY_KEY, stored.toString()).apply();
    }

    /**
     * The child organisations ({code, name}) listed under app.json "organisation" "children", in
     * file order; empty when there are none. Read from the same file as AppData: the stored
     * app.json first, then the raw resource "app". The list belongs to the configured organisation,
     * so it stays the same after a child is chosen.
     */
    public static ArrayList<OrganisationData> getChildren(Context context) {
        ArrayList<OrganisationData> children = new ArrayList<>();
        File appFile = new File(context.getFilesDir(), "app.json");
        // A stored app.json takes precedence over the raw resource.
        try (InputStream inputStream = appFile.exists() ? new FileInputStream(appFile)
                : context.getResources().openRawResource(context.getResources().getIdentifier("app", "raw", context.getPackageName()))) {
            JsonObject appJson = new JsonParser().parse(new InputStreamReader(inputStream, "UTF-8")).getAsJsonObject();
            // With no organisation or no children the list stays empty. "children" must be an
            // array of objects, or Gson throws.
            if (appJson.has("organisation") && appJson.getAsJsonObject("organisation").has("children"))
                for (JsonElement child : appJson.getAsJsonObject("organisation").getAsJsonArray("children"))
                    children.add(new OrganisationData(child.getAsJsonObject()));
        } catch (IOException e) {
            // A read failure becomes unchecked, so callers such as organisationHasChildren fail
            // instead of reporting no children.
            throw new IllegalStateException("Can't read app.json: " + e.getMessage(), e);
        }
        return children;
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
