/*
 * Models one group read from a Gson JsonObject, holding an integer id, a name, an organisation
 * code and a list of child groups. The JSON constructor builds the whole tree by recursing into
 * each nested "groups" entry.
 */
package com.zalmeno.ablecore.UserAuthentication.Objects;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

public class AbleGroup implements Serializable{


    /**
     * Leaves children null, unlike the JSON constructor, so getChildren returns null for groups
     * made this way.
     */
    public AbleGroup(){

    }



    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrganisation_code() {
        return organisation_code;
    }

    private int id;
    private String name;
    private String organisation_code;
    private ArrayList<AbleGroup> children;


    /**
     * Keys that are absent keep their defaults (id 0, null name and code). The id is read as a
     * string and parsed, so 7 or "7" both give 7, and a non-numeric id throws
     * NumberFormatException.
     */
    public AbleGroup(JsonObject object) throws JSONException {
        children = new ArrayList<>();
        if (object.has("id")) this.id = Integer.parseInt(object.get("id").getAsString());
        if (object.has("name")) this.name = object.get("name").getAsString();
        if (object.has("organisation_code")) this.organisation_code = object.get("organisation_code").getAsString();
        if (object.has("groups")) {
            JsonArray childrenJsonArray = object.get("groups").getAsJsonArray();
            int childrenCount = childrenJsonArray.size();

            for (int x = 0; x < childrenCount; x++) {
                AbleGroup child = new AbleGroup(childrenJsonArray.get(x).getAsJsonObject());
                children.add(child);
            }
        }
    }

    public void setOrganisation_code(String organisation_code) {
        this.organisation_code = organisation_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AbleGroup> getChildren() {
        return children;
    }


}
