package com.zalmeno.ablecore.DigitalTestFeature.resultSubmission;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;

import java.lang.reflect.Type;

/**
 * Reads the answer to a result submission into a Results holding what the local row must take:
 * emailSent "1" and the certificate URL when the server recorded it ({"status":1,
 * "certificate_url":...}), emailSent "0" when it refused it ({"error":...}).
 */
public class SubmitResponseDeserializer implements JsonDeserializer<Results> {

    @Override
    public Results deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A body that is not a JSON object throws IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        Results response = new Results();
        // An "error" key wins even when status is 1. status may be the number 1 or the string "1";
        // non-numeric text throws NumberFormatException.
        if (!jsonObject.has("error") && jsonObject.has("status") && jsonObject.get("status").getAsInt() == 1) {
            response.setEmail_Sent("1");
            // A missing or null certificate_url still counts as recorded, with a null URL.
            if (jsonObject.has("certificate_url") && !jsonObject.get("certificate_url").isJsonNull())
                response.setCertificateUrl(jsonObject.get("certificate_url").getAsString());
        } else {
            // Anything other than a clean status 1 counts as refused.
            response.setEmail_Sent("0");
        }
        return response;
    }
}
