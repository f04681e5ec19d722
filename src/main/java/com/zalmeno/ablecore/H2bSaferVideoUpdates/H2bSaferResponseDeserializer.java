/*
 * Turns a JSON object holding a YouTubeLink array of video codes into a list of H2b records. For
 * each code it makes a blocking oEmbed request while deserializing, then reads the title and
 * thumbnail from the reply. The root must carry that array, and each entry must be an object with
 * a string code, or the exception escapes and no list is built. A code whose lookup or parse fails
 * is logged and skipped, so the list can be shorter than the array, down to empty.
 */
package com.zalmeno.ablecore.H2bSaferVideoUpdates;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class H2bSaferResponseDeserializer implements JsonDeserializer<List<H2b>> {
    @Override
    public List<H2b> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<H2b> updatesList = new ArrayList<H2b>();

        JsonArray codesArray = json.getAsJsonObject().getAsJsonArray("YouTubeLink");

        for(JsonElement element : codesArray){
           String code = element.getAsJsonObject().get("code").getAsString();

            // A base URL set on the application sends the oEmbed call to that host instead of
            // YouTube; the service's leading-slash path resolves from the host root either way.
            String url = AbleApplication.getInstance().getBaseUrl()==null ? "http://www.youtube.com/" : AbleApplication.getInstance().getBaseUrl();
            Retrofit h2bSaferYouTubeService = new Retrofit.Builder()
                    .baseUrl(url)
                    .build();
            HashMap<String, String> parametersMap = new HashMap<>();

                // oembed?url=http://www.youtube.com/watch?v=iwGFalTRHDA&format=json
            parametersMap.put("url", "https://www.youtube.com/watch?v=" + code);
            parametersMap.put("format", "json");
            Call<ResponseBody> youTubeTask = h2bSaferYouTubeService.create(YouTubeService.class).getVideoDetails(parametersMap);

            try {
                // execute() runs synchronously on whatever thread Gson is deserializing on, one
                // request per code in turn.
                Response<ResponseBody> record = youTubeTask.execute();
                ResponseBody returnBody = record.body();
                JsonParser parser = new JsonParser();
                try {
                    // A failed HTTP response has a null body, so this throws and the inner catch
                    // skips the code, as it does for a missing title or thumbnail_url.
                    JsonObject videoDetails = parser.parse(returnBody.string()).getAsJsonObject();

                    H2b h2b = new H2b();
                    h2b.setCode(code);
                    h2b.setTitle(videoDetails.get("title").getAsString());
                    h2b.setThumbnailUrl(videoDetails.get("thumbnail_url").getAsString());

                    updatesList.add(h2b);
                } catch (Exception ex) {
                    Log.e("H2bSaferResponseDeseria", "Error Getting Data from Youtube " + ex.getMessage());
                }
            } catch (IOException ex) {
                Log.e("H2bSaferResponseDeseria", "Error Getting Data from Youtube " + ex.getMessage());
            }
        }
        return updatesList;
    }
}
