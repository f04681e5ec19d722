/*
 * Sends login and account-edit requests through Retrofit with RxJava2, signing each parameter map
 * with a secret obtained from KeyProvider. The constructors fix the testing flag and the base URL.
 * Each public call then builds its own OkHttp client and Retrofit instance, waits for KeyProvider
 * to hand over the secret, builds the signed parameters and subscribes on a new thread. Network
 * results and errors reach the caller's listener on the Android main thread, while signing and
 * key-loading errors go to the listener directly from the KeyProvider callback.
 */
package com.zalmeno.ablecore.UserAuthentication;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.HMACTest;
import com.zalmeno.ablecore.KeyProvider;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxLoginTask {


    /**
     * Receives the AbleUser produced by LoginResponseDeserializer, or any error from key loading,
     * signing or the request.
     */
    public interface OnUserReadyListener{
        void onUserReady(AbleUser result);
        void onError(Throwable error);
    }

    public interface OnEditAccountResponseReady{
        void onResponseReady(ResponseBody response);
        void onError(Throwable error);
    }


    /**
     * Reads the testing flag from AbleApplication once, so a later change to that flag does not
     * change baseUrl here.
     */
    public RxLoginTask(){
        testing = AbleApplication.getInstance().isTesting();
        setBaseUrl();
    }

    public void setBaseUrl(String URL){
        baseUrl = URL;
    }

    /**
     * A base URL configured on AbleApplication always wins. Only when it is null does the testing
     * flag choose between the staging and the production address.
     */
    private void setBaseUrl(){
        if (AbleApplication.getInstance().getBaseUrl()==null) {
            if (testing) {
                baseUrl = "https://staging.service.example/";
            } else {
                baseUrl = "https://service.example/";
            }
        } else {
            baseUrl = AbleApplication.getInstance().getBaseUrl();
        }
    }

    /**
     * Lets the caller force the environment; the application-wide base URL, if set, still
     * overrides it.
     */
    public RxLoginTask(boolean testing) {
        this.testing=testing;
        setBaseUrl();
    }

    private boolean testing;

    private String baseUrl;


    /**
     * Each call creates a fresh client with 60-second connect, write and read timeouts, and a Gson
     * converter that turns the login response into an AbleUser.
     */
    public void startLogin(String typedUsername, String typedPassword, String organisationCode, OnUserReadyListener listener){

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {

                        // Adds the host header matching the current environment
                        Request request;
                        // The flag is read from AbleApplication on every request, not from this
                        // object's testing field, so the host header follows the application
                        // setting even when the constructor was given a different flag.
                        if (AbleApplication.getInstance().isTesting()){
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("host", "staging.service.example")
                                    .build();
                        }
                        else {
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("host", "service.example")
                                    .build();
                        }

                        return chain.proceed(request);
                    }
                }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(createGsonConverter())
                .build();

        // Requests can be built only after the secret is available, so all signing and subscribing
        // happens inside onKeyReady.
        final LoginService loginService = retrofit.create(LoginService.class);

        KeyProvider.getInstance(new KeyProvider.OnKeyProviderReadyListener() {
            @Override
            public void onKeyReady(KeyProvider provider) {
                try {
                    // The parameter map is computed synchronously before subscribing, which is why
                    // signing exceptions are caught here rather than reaching the Rx error path.
                    loginService.loginUser(getRequestParameters(typedUsername, typedPassword,
                            organisationCode, provider.getHmacSecret()))
                            .subscribeOn(Schedulers.newThread())        //The call runs on a new thread
                            .observeOn(AndroidSchedulers.mainThread())  //Results are handled on the main thread
                            .subscribe(listener::onUserReady, listener::onError);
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


    /**
     * Sends the user's current and changed account fields; the raw ResponseBody is passed to the
     * listener without being parsed.
     */
    public void editUser(AbleUser user, OnEditAccountResponseReady listener){

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {

                        // Adds the host header matching the current environment
                        Request request;
                        if (AbleApplication.getInstance().isTesting()){
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("host", "staging.service.example")
                                    .build();
                        }
                        else {
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("host", "service.example")
                                    .build();
                        }

                        return chain.proceed(request);
                    }
                }).build();

        // No Gson converter is registered, because Retrofit's built-in converters already supply
        // ResponseBody results and form maps of strings.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        final LoginService loginService = retrofit.create(LoginService.class);

        KeyProvider.getInstance(new KeyProvider.OnKeyProviderReadyListener() {
            @Override
            public void onKeyReady(KeyProvider provider) {
                try {
                    loginService.editUser(getRequestParameters(user, provider.getHmacSecret()))
                            .subscribeOn(Schedulers.newThread())        //The call runs on a new thread
                            .observeOn(AndroidSchedulers.mainThread())  //Results are handled on the main thread
                            .subscribe(listener::onResponseReady, listener::onError);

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


    /**
     * Builds the signed string in a fixed order: username, organisation code, the optional name,
     * the optional new username, then email. Optional fields are added only when they are non-null
     * and non-empty, and they are added both to the signed string and to the map, so the server
     * sees the same fields that were signed.
     */
    private Map<String, String> getRequestParameters(AbleUser user, String hmacSecret)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        StringBuilder hKeyBuilder = new StringBuilder();
        Map<String, String> params = new HashMap<>();

        // Surrounding quotes are stripped from the username, in the signature as in the sent value.
        hKeyBuilder.append(user.getUsername().replaceAll("^\"|\"$", ""))
                .append(":")
                .append(user.getOrganisationCode());

        // Example: with username ann, organisation code X, an empty name, new username anna and
        // email mail, the signed string is ann:X:anna:mail.
        if (user.getName() != null && !user.getName().isEmpty()) {
            hKeyBuilder.append(":")
                    .append(user.getName());
            params.put("name", user.getName());
        }
        if (user.getNewUserName() != null && !user.getNewUserName().isEmpty()) {
            hKeyBuilder.append(":")
                    .append(user.getNewUserName());
            params.put("new_username", user.getNewUserName());
        }
        hKeyBuilder.append(":")
                .append(user.getEmail());


        // The signature comes from HMACTest.hmacSha1 over the joined string and the KeyProvider
        // secret. It is sent alongside username, organisation code and email, which are always
        // present, even when null.
        HMACTest h = new HMACTest(hKeyBuilder.toString(), hmacSecret);
        String hkey = h.hmacSha1();
        params.put("username", user.getUsername().replaceAll("^\"|\"$", ""));
        params.put("organisation_code", user.getOrganisationCode());
        params.put("h", hkey);
        params.put("email", user.getEmail());
        return params;
    }


    /**
     * The signed string is the organisation code, a dash, the username, a colon and the password.
     * Example: organisation AB, user bob and password pw give AB-bob:pw, and an empty code gives
     * -bob:pw. A null organisationCode throws NullPointerException on isEmpty.
     */
    private Map<String, String> getRequestParameters(String typedUsername, String typedPassword, String organisationCode, String hmacSecret)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        HMACTest h = new HMACTest((organisationCode.isEmpty()?"":organisationCode)+"-"+typedUsername+":"+typedPassword, hmacSecret);
        String hkey = h.hmacSha1();

        Map<String, String> requestParameters = new HashMap<>();
        requestParameters.put("username", typedUsername);
        requestParameters.put("password", typedPassword);
        // The literal "true" is sent unsigned with the other fields; it is not part of the signed
        // string.
        requestParameters.put("app", "true");
        requestParameters.put("h", hkey);
        requestParameters.put("organisationCode", organisationCode);
        return requestParameters;
    }

    /**
     * Registers LoginResponseDeserializer for AbleUser, so the login call's Observable emits that
     * class without the default reflective mapping.
     */
    @NonNull
    private Converter.Factory createGsonConverter() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(AbleUser.class, new LoginResponseDeserializer());
        Gson gson = gsonBuilder.create();
        return GsonConverterFactory.create(gson);
    }



}
