/*
 * Holds one place's contact details and map coordinates exactly as passed to the constructor;
 * nothing changes them afterwards, and the getters return them unaltered.
 */
package com.zalmeno.ablecore.AppData;

import java.io.Serializable;

/**
 * One place from the locations file. The logo is a drawable name ("" when none).
 */
public class Location implements Serializable {
    private String logo, address, website, email, twitter, teleNumber, name;
    /**
     * Coordinates are stored as given, with no range check.
     */
    private double lat, lng;

    /**
     * The argument order puts lat and lng between email and twitter, unlike the field order, and
     * the String parameters around them are easy to swap unnoticed.
     */
    public Location(String logo, String address, String website, String email, double lat, double lng,
                    String twitter, String teleNumber, String name) {
        this.logo = logo;
        this.address = address;
        this.website = website;
        this.email = email;
        this.lat = lat;
        this.lng = lng;
        this.twitter = twitter;
        this.teleNumber = teleNumber;
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getTeleNumber() {
        return teleNumber;
    }

    public String getName() {
        return name;
    }
}
