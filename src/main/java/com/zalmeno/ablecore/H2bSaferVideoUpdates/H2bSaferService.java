/*
 * Retrofit endpoints for the video feature: one fetches a video list from any URL resolved against
 * the base URL, and one posts a module id as a form field.
 */
package com.zalmeno.ablecore.H2bSaferVideoUpdates;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface H2bSaferService {
    //Get the list of Updates
    @GET
    Observable<List<H2b>> getUpdates(@Url String baseUrl);

    @FormUrlEncoded
    @POST("getYouTubeLinkSchool.php")
    Observable<ResponseBody> getSchoolVideo(@Field("moduleID") String moduleID);
}
