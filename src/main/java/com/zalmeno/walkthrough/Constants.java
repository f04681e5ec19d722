/*
 * Holds the string keys for looking up the walkthrough image array and the help website.
 */
package com.zalmeno.walkthrough;

public class Constants {
    public static final String WALKTHROUGH_IMAGES_ARRAY_KEY = "images";
    public static final String HELP_WEBSITE_KEY = "helpWebsite";
}
