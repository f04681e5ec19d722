package com.zalmeno.ablecore.DigitalTestFeature.resultSubmission;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.DaggerAppDataComponent;
import com.zalmeno.ablecore.HMACTest;
import com.zalmeno.ablecore.KeyProvider;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Submits one digital test result to the result service for a certificate, signed the way
 * RxLoginTask signs a login.
 * <p>
 * Contract: {@code POST {base}api/v0/submit-result.php}, where base is
 * {@code AbleApplication.getBaseUrl()}, else {@code https://staging.service.example/} when testing,
 * else {@code https://service.example/}, with RxLoginTask's "host" header. Form fields:
 * {@code username} (empty for an anonymous submission), {@code organisation}, {@code role},
 * {@code course}, {@code module}, {@code score}, {@code date}, {@code name}, {@code email}, and
 * {@code h} = HMACTest over {@code username:organisation:course:module:score:date} with the
 * hmac_secret. The service answers {@code {"status":1,"certificate_url":"<url>"}} when it recorded
 * the result and {@code {"error":"<message>"}} when it refused it (bad h, unknown user, missing field).
 * <p>
 * When recorded, the local result row (same course, module and date) gets emailSent = 1 and the
 * certificate URL. The listener hears true (recorded), false (refused) or the error, on the main
 * thread. The user, organisation and role come from the current user, injected on construction.
 */
public class RxSubmitTask {

    /**
     * Callbacks from the request chain arrive on the main thread. Errors from key retrieval or
     * signing arrive on whatever thread KeyProvider calls back on.
     */
    public interface OnResultSubmittedListener {
        void onResultSubmitted(Boolean result);
        void onError(Throwable e);
    }

    interface SubmitService {
        @FormUrlEncoded
        @POST("api/v0/submit-result.php")
        Observable<Results> submitResult(@FieldMap Map<String, String> fields);
    }

    @Inject
    AbleUser currentUser;

    private Results result;
    private String name;
    private String email;
    private boolean testing;
    private String baseUrl;

    /**
     * @param emailSent whether the result was sent before (the callers pass false; nothing reads it)
     */
    public RxSubmitTask(Results result, String name, String email, boolean emailSent, boolean testing) {
        // The user is injected before anything else, once per task, so a user change after
        // construction does not reach this task.
        DaggerAppDataComponent.builder()
                .applicationModule(AbleApplication.getApplicationModule())
                .userModule(AbleApplication.getUserModule())
                .build().inject(this);
        this.result = result;
        this.name = name;
        this.email = email;
        this.testing = testing;
        // The base URL is fixed here. The host header, by contrast, follows isTesting() each time
        // a request runs.
        setBaseUrl();
    }

    private void setBaseUrl() {
        // A base URL from the system property wins over the testing flag.
        if (AbleApplication.getInstance().getBaseUrl() == null) {
            if (testing) {
                baseUrl = "https://staging.service.example/";
            } else {
                baseUrl = "https://service.example/";
            }
        } else {
            baseUrl = AbleApplication.getInstance().getBaseUrl();
        }
    }

    public void startSubmission(boolean anonymous, OnResultSubmittedListener listener) {

        // A new client per submission, with each timeout at 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request;
                        // Chosen from the is_testing resource, not from the testing argument given
                        // to the constructor.
                        if (AbleApplication.getInstance().isTesting()) {
                            request = chain.request().newBuilder()
                                    .addHeader("host", "staging.service.example")
                                    .build();
                        } else {
                            request = chain.request().newBuilder()
                                    .addHeader("host", "service.example")
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                }).build();

        // Retrofit requires a base URL that ends in "/". Both literals do, and getBaseUrl adds the
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(createGsonConverter())
                .build();

        final SubmitService submitService = retrofit.create(SubmitService.class);

        // Nothing is sent until the key is ready.
        KeyProvider.getInstance(new KeyProvider.OnKeyProviderReadyListener() {
            @Override
            public void onKeyReady(KeyProvider provider) {
                try {
                    // The fields, and therefore currentUser, are read only once the key has
                    // arrived.
                    submitService.submitResult(getRequestParameters(anonymous, provider.getHmacSecret()))
                            .map(response -> recordResponse(response))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(listener::onResultSubmitted, listener::onError);
                } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
                    listener.onError(e);
                }
            }

            @Override
            public void onError(Exception error) {
                listener.onError(error);
            }
        });
    }

    private Map<String, String> getRequestParameters(boolean anonymous, String hmacSecret)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        Map<String, String> params = new HashMap<>();
        // An anonymous submission sends "", and "" is also what gets signed.
        params.put("username", anonymous ? "" : currentUser.getUsername());
        params.put("organisation", currentUser.getOrganisationCode());
        params.put("role", currentUser.getRole());
        params.put("course", result.getCourse());
        params.put("module", result.getModule());
        params.put("score", result.getScore());
        params.put("date", result.getDate());
        params.put("name", name);
        // Retrofit rejects a null value in a field map, so name and email must be non-null or the
        // request fails.
        params.put("email", email);

        // Fixed order, independent of the map's order. User "u1", organisation "ORG", course "C1",
        // module "M2", score "8" and date "D" give "u1:ORG:C1:M2:8:D". A null field would be
        // signed as "null".
        String message = params.get("username") + ":" + params.get("organisation") + ":" + params.get("course")
                + ":" + params.get("module") + ":" + params.get("score") + ":" + params.get("date");
        params.put("h", new HMACTest(message, hmacSecret).hmacSha1());
        return params;
    }

    /**
     * Marks the local result row as sent, with its certificate URL, when the service recorded it.
     */
    private Boolean recordResponse(Results response) {
        // A refused result returns false and leaves the local row untouched.
        if (!"1".equals(response.getEmail_Sent()))
            return false;
        ContentValues values = new ContentValues();
        values.put(UserProviderContract.ResultEntry.COLUMN_EMAIL_SENT, 1);
        values.put(UserProviderContract.ResultEntry.COLUMN_CERTIFICATE_URL, response.getCertificateUrl());
        // Every row with this course, module and date is marked, not just one.
        String selection = UserProviderContract.ResultEntry.COLUMN_COURSE + "=? AND "
                + UserProviderContract.ResultEntry.COLUMN_MODULE + "=? AND "
                + UserProviderContract.ResultEntry.COLUMN_DATE + "=?";
        String[] selectionArgs = {result.getCourse(), result.getModule(), result.getDate()};
        // The number of updated rows is ignored, so true comes back even when no row matched.
        AbleApplication.getInstance().getContentResolver()
                .update(UserProviderContract.ResultEntry.CONTENT_URI, values, selection, selectionArgs);
        return true;
    }

    @NonNull
    private Converter.Factory createGsonConverter() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Results read through this Retrofit use the submission adapter instead of Gson's field
        // mapping.
        gsonBuilder.registerTypeAdapter(Results.class, new SubmitResponseDeserializer());
        Gson gson = gsonBuilder.create();
        return GsonConverterFactory.create(gson);
    }
}
