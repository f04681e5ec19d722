/*
 * Builds a Retrofit client with an RxJava2 adapter and asks it for an organisation's updates.
 */
package com.zalmeno.ablecore;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class CMSService {
    public Observable<ResponseBody> getUpdates(String organisationCode){

         // Each call builds a new client, and no body converter is added because the raw
         // ResponseBody is returned.
         Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://content.cms.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

        CMSInterface cmsInterface = retrofit.create(CMSInterface.class);

        return cmsInterface.getUpdatedFiles(organisationCode);
    }
}
