/*
 * Declares the oEmbed lookup as a form-encoded POST whose map entries become form fields,
 * returning the raw body as a synchronous Call.
 */
package com.zalmeno.ablecore.H2bSaferVideoUpdates;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YouTubeService {
    @FormUrlEncoded
    @POST("/oembed")
    Call<ResponseBody> getVideoDetails(
            @FieldMap HashMap<String, String> ids
    );
}
