/*
 * Looks up an organisation by code, building a fresh Retrofit client on every call. The host comes
 * from the application base URL when set; otherwise the testing flag picks a development or
 * production default. The same flag picks the host header the interceptor adds. Requests have
 * 60-second timeouts, and the body comes back unparsed as an RxJava observable.
 */
package com.zalmeno.ablecore.OrganisationInfo;

import com.zalmeno.ablecore.AbleApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class OrganisationInfoTask {

    public Observable<ResponseBody> getOrganisationInfo(String organisationCode) {
        String baseUrl;
        // For example, no base URL with testing on gives the development portal, while a set base
        // URL wins whatever the flag says.
        if (AbleApplication.getInstance().getBaseUrl() == null) {
            if (AbleApplication.getInstance().isTesting()) {
                baseUrl = "https://dev.portal.example/";
            } else {
                baseUrl = "https://portal.example/";
            }
        } else {
            baseUrl = AbleApplication.getInstance().getBaseUrl();
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request;
                        // The flag is read on each request, so it can differ from the value used
                        // when the base URL was picked.
                        if (AbleApplication.getInstance().isTesting()){
                            request = chain.request().newBuilder()
                                    .addHeader("host","dev.portal.example")
                                    .build();
                        } else {
                            request = chain.request().newBuilder()
                                    .addHeader("host","portal.example")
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
                .build();
        OrganisationAPI organisationAPI = retrofit.create(OrganisationAPI.class);

        // Nothing is sent until the returned observable is subscribed.
        return organisationAPI.getInfo(organisationCode);
    }
}
