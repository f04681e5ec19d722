/*
 * Describes one list of locations from a JSON object with optional "title" and "file" keys, and
 * loads the named file into Location objects as soon as it is constructed. Loading builds a
 * DaggerAppDataComponent from the application's modules to inject the Context. It then reads the
 * file from the app's files directory when present, and otherwise the raw resource with the same
 * base name. The content is parsed as a JSON array of location objects. Failures during reading or
 * parsing are logged, and locationList keeps any entries added before the failure.
 */
package com.zalmeno.ablecore.AppData;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.io.FilenameUtils;

/**
 * Location List wrapper.
 */

public class LocationData {

    /**
     * Protected Members to Store Data
     */
    protected String locationsTitle;
    /**
     * Null when the JSON has no "file" key, in which case nothing is loaded.
     */
    protected String locationsFile;
    /**
     * Stays null without a file name. Otherwise it is an empty or partial list if loading failed.
     */
    protected ArrayList<Location> locationList;

    /**
     * Filled by LocationData_MembersInjector inside readLocationFile, so it is null until a file
     * is loaded.
     */
    @Inject
    protected Context context;

    /**
     * Parses Individual Location Lists
     */
    protected LocationData(JsonObject locationJson){
        // Both keys are optional, and a missing "title" leaves locationsTitle null. A present
        // "file" starts the load inside the constructor.
        if (locationJson.has("title"))
            locationsTitle = locationJson.get("title").getAsString();
        if (locationJson.has("file")) {
            locationsFile = locationJson.get("file").getAsString();
            readLocationFile();
        }
    }

    /**
     * Reads Location File into Arraylist of Location Objects.
     * A copy in the app's files directory takes precedence over the bundled raw resource.
     */
    protected void readLocationFile(){
        // Injection must precede every use of context below. A null module from AbleApplication
        // makes checkNotNull throw here, outside the try.
        AppDataComponent component = DaggerAppDataComponent.builder().applicationModule(AbleApplication.getApplicationModule()).userModule(AbleApplication.getUserModule()).build();
        component.inject(this);
        locationList = new ArrayList<>();
        // Drops everything from the first dot onward, e.g. "sites.json" -> "raw/sites". A name
        // with no dot throws StringIndexOutOfBoundsException here, outside the try.
        String uri = "raw/" + locationsFile.substring(0,locationsFile.indexOf("."));
        // The files directory is checked with the full name, extension included, while the
        // resource lookup uses the stripped name.
        File externalLocationData =  new File(context.getFilesDir()+ File.separator + locationsFile);
        try {
            InputStream inputStream;
            if (externalLocationData.exists()){
                 inputStream = new FileInputStream(externalLocationData);
            } else {
                // getIdentifier returns 0 when nothing matches, and openRawResource(0) then throws
                // Resources.NotFoundException, which the catch logs.
                int resourceId = context.getResources().getIdentifier(uri, null, context.getPackageName());
                Resources res = context.getResources();
                inputStream = res.openRawResource(resourceId);
            }
            byte[] b;
            // Reads in a single call sized by available(), which assumes the whole stream is
            // reported at once. Bytes are decoded with the platform default charset.
            b = new byte[inputStream.available()];
            locationList = new ArrayList<>();
            inputStream.read(b);
            inputStream.close();
            String fileContent = new String(b);
            JsonArray locationArray = new JsonParser().parse(fileContent).getAsJsonArray();
            // Each entry needs "coordinate", "address", "telephoneNumber" and "name", while
            // "twitter", "logo", "website" and "emailAddress" default to "". A missing required
            // key throws and ends the loop, keeping only earlier entries.
            for (int i = 0; i < locationArray.size(); i++){
                    JsonObject jo = locationArray.get(i).getAsJsonObject();
                    JsonArray coordinate = jo.get("coordinate").getAsJsonArray();
                    int y = coordinate.get(0).getAsInt();
                    String twit = "";
                    if (jo.has("twitter"))
                        twit = jo.get("twitter").getAsString();
                    String logo = "";
                    if (jo.has("logo"))
                        logo = jo.get("logo").getAsString();
                    String website = "";
                    if (jo.has("website"))
                        website = jo.get("website").getAsString();
                    String emailAddress = "";
                    if (jo.has("emailAddress"))
                        emailAddress = jo.get("emailAddress").getAsString();
                    // FilenameUtils.removeExtension drops the logo's last extension, e.g.
                    // "crest.png" becomes "crest". The first and second coordinate values are
                    // passed as doubles in that order.
                    Location l = new Location(FilenameUtils.removeExtension(logo),jo.get("address").getAsString(),website,emailAddress,coordinate.get(0).getAsDouble(),coordinate.get(1).getAsDouble(),twit,jo.get("telephoneNumber").getAsString(),jo.get("name").getAsString());
                    locationList.add(l);
            }
        } catch (Exception e){
            Log.e("LocationData","Error Parsing Locations File : " + e.getMessage());
        }
    }

    //Getters

    public String getLocationsFile(){
        return locationsFile;
    }

    public String getLocationsTitle(){
        return  locationsTitle;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Location> getLocationList() {
        return locationList;
    }
}
