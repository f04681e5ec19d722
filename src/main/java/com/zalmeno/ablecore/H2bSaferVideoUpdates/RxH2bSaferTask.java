/*
 * Builds one Retrofit client per instance and exposes the video endpoints as RxJava observables.
 * The client has 60-second timeouts and adds a host header to every request. Its Gson converter
 * has H2bSaferResponseDeserializer registered for the raw List type, which is how getUpdates
 * responses become H2b lists. Both constructors run prepareRetroFit before returning, and every
 * getter relies on the service it sets.
 */
package com.zalmeno.ablecore.H2bSaferVideoUpdates;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalmeno.ablecore.AbleApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxH2bSaferTask {
    H2bSaferService h2bSaferService;
    String baseUrl;

    public RxH2bSaferTask() {
        // Without an application base URL the default video host is used; a supplied base URL
        // whose path does not end in a slash is rejected by Retrofit.
        baseUrl = AbleApplication.getInstance().getBaseUrl()==null ? "http://videos.example/" : AbleApplication.getInstance().getBaseUrl();
        prepareRetroFit(baseUrl);
    }

    private void prepareRetroFit(String baseUrl){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request;
                        if (AbleApplication.getInstance().isTesting()){
                            request = chain.request().newBuilder()
                                    .addHeader("host","videos.example")
                                    .build();
                        } else {
                            request = chain.request().newBuilder()
                                    .addHeader("host","videos.example")
                                    .build();
                        }

                        return chain.proceed(request);
                    }
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(createGsonConverter())
                .build();
        h2bSaferService = retrofit.create(H2bSaferService.class);
    }

    public RxH2bSaferTask(String baseUrl){
        this.baseUrl = baseUrl;
        prepareRetroFit(baseUrl);
    }

    public Observable<List<H2b>> getUpdates() {
        // The relative name resolves against the base URL, so a base ending in /videos/ fetches
        // /videos/h2bsaferyoutube.json from that host.
        return h2bSaferService.getUpdates("h2bsaferyoutube.json");
    }

    public Observable<List<H2b>> getUpdates(String url) {
        return h2bSaferService.getUpdates(url);
    }

    public Observable<ResponseBody> getSchoolVideo(String organisationCode, String lessonCode) {
        // The two codes are joined with a hyphen into a single moduleID, e.g. ORG1 and L5 are sent
        // as ORG1-L5.
        return h2bSaferService.getSchoolVideo(organisationCode + "-" + lessonCode);
    }

    /*
     * Register the GSON TypeAdapter to handle the specialised logic of deserializing
     * the Array of H2b types.
     **/
    @NonNull
    private Converter.Factory createGsonConverter() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(List.class, new H2bSaferResponseDeserializer());
        Gson gson = gsonBuilder.create();
        return GsonConverterFactory.create(gson);
    }
}
