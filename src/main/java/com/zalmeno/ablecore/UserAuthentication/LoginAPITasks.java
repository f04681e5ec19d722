/*
 * Builds a Retrofit client for LoginAPIService and wraps its two calls. The no-argument
 * constructor picks the dev or production host from isTesting, and lets a non-null base URL from
 * the application override it. It also sets 60-second timeouts and an interceptor that adds a host
 * header. The other constructor uses the given base URL with the same timeouts but no interceptor.
 */
package com.zalmeno.ablecore.UserAuthentication;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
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

public class LoginAPITasks {

    private String baseURL;
    private LoginAPIService loginAPIService;

    public LoginAPITasks(){
        if (AbleApplication.getInstance().isTesting()) {
            baseURL = "https://devusers.sample.example/";
        } else {
            baseURL = "https://users.sample.example/";
        }
        // When set, this override wins over both built-in hosts.
        if (AbleApplication.getInstance().getBaseUrl() != null)
            baseURL = AbleApplication.getInstance().getBaseUrl();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request ;
                        if (AbleApplication.getInstance().isTesting()) {
                            request = chain.request().newBuilder().addHeader("host", "devusers.sample.example").build();
                        } else {
                            request = chain.request().newBuilder().addHeader("host", "users.sample.example").build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // No converter factory is added. The ResponseBody results rely on Retrofit's built-in
        // conversion. The endpoint paths start with "/", so they resolve against the host root,
        // and any path in the base URL is dropped.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        loginAPIService = retrofit.create(LoginAPIService.class);

    }

    public LoginAPITasks(String baseURL){
        this.baseURL = baseURL;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(this.baseURL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        loginAPIService = retrofit.create(LoginAPIService.class);
    }

    public Observable<ResponseBody> resetPassword(String organisationCode, String username, String email) {
        return loginAPIService.requestResetPassword(organisationCode, username, email);
    }

    /**
     * The role and group are sent as ids, and the user's password fills both password fields.
     */
    public Observable<ResponseBody> registerUser(AbleUser user, String organisationCode, String organisationID){
        return loginAPIService.registerUser(user.getName(), user.getUsername(), user.getEmail(), user.getpassword(),
                user.getpassword(), user.getRoleId(), user.getGroupId(), user.getAccessCode(), organisationCode, organisationID);
    }
}
