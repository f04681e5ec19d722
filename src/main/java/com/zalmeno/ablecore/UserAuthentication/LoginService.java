/*
 * Retrofit interface for two form-encoded POSTs whose fields are all passed in a map. The login
 * body is returned as an AbleUser, so the Retrofit instance that uses it needs a converter for
 * that type.
 */
package com.zalmeno.ablecore.UserAuthentication;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("/api/v0/edit-account.php")
    Observable<ResponseBody> editUser(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/login.php")
    Observable<AbleUser> loginUser(@FieldMap Map<String, String> fields);
}
