/*
 * Retrofit endpoint that fetches the update list for one organisation code as a raw body.
 */
package com.zalmeno.ablecore;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CMSInterface {
    @GET("/getUpdates/{orgCode}")
    Observable<ResponseBody> getUpdatedFiles(@Path("orgCode") String organisationCode);
}
