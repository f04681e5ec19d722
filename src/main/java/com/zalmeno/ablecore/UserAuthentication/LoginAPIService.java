/*
 * Retrofit declaration of the password-reset and registration endpoints. Both return the raw
 * response body as an RxJava Observable.
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAPIService {

    /**
     * Although this is a POST, the three values are sent in the URL query string rather than in a
     * body.
     */
    @POST("/api/reset")
    Observable<ResponseBody> requestResetPassword(@Query("organisation_code") String organisationCode, @Query("username") String username, @Query("email") String email);

    @FormUrlEncoded
    @POST("/api/register")
    Observable<ResponseBody> registerUser(@Field("name") String name,
                                          @Field("username") String username,
                                          @Field("email_address") String email_address,
                                          @Field("password") String password,
                                          @Field("confirm_password") String confirmPassword,
                                          @Field("role") String role,
                                          @Field("group") @Nullable String groups,
                                          @Field("access_code") @Nullable String passcode,
                                          @Field("organisation_code") @NonNull String organisationCode,
                                          @Field("organisation_id") @NonNull String organisationID);
}
