/*
 * Retrofit endpoints for fetching a news feed as a raw body; the @Url form resolves its argument
 * against the base URL.
 */
package com.zalmeno.ablecore.NewsLoader;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NewsService {

    @GET
    Observable<ResponseBody> getFeed();

    @GET
    Observable<ResponseBody> getFeed(@Url String url);

}
