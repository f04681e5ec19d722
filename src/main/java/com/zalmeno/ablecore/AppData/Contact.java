/*
 * Turns one JSON object into a staff contact by reading five string fields under the keys
 * ContactList names, then offers them through getters; only the name can be changed afterwards,
 * through setName.
 */
package com.zalmeno.ablecore.AppData;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * One staff directory entry. Keys missing from the file stay null.
 */
public class Contact implements Serializable {
    private String name, title, department, location, office;

    /**
     * Leaves every field null.
     */
    public Contact() {
    }

    public Contact(JsonObject contactJson) {
        name = getString(contactJson, ContactList.NAME_KEYWORD);
        title = getString(contactJson, ContactList.TITLE_KEYWORD);
        department = getString(contactJson, ContactList.DEPARTMENT_KEYWORD);
        location = getString(contactJson, ContactList.LOCATION_KEYWORD);
        office = getString(contactJson, ContactList.OFFICE_KEYWORD);
    }

    /**
     * Only an absent key gives null; a key present with a JSON null value goes to getAsString
     * instead.
     */
    private static String getString(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsString() : null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getDepartment() {
        return department;
    }

    public String getLocation() {
        return location;
    }

    public String getOffice() {
        return office;
    }
}
