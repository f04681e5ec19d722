/*
 * Fetches organisation details as a raw body, passing the code as a query parameter to a path
 * taken from the host root.
 */
package com.zalmeno.ablecore.OrganisationInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrganisationAPI {
    @GET("/api/v0/organisation.php")
    Observable<ResponseBody> getInfo(
            @Query("code") String code
    );
}
