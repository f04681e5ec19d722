package com.zalmeno.ablecore;

import android.app.Application;
import android.util.Log;

import com.zalmeno.ablecore.AppData.OrganisationData;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserModule;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

/**
 * The application object. It prepares both provider contracts and the Dagger modules that the
 * rest of the app builds its components from, and it hands out the app's switches and settings,
 * which it reads from the app's resources (bool, integer and string values) by name.
 */
public class AbleApplication extends Application {

    /**
     * JVM system property naming one server for every HTTP call; unset, each call keeps its own host.
     */
    public static final String BASE_URL_PROPERTY = "digitallicence.baseUrl";

    /**
     * Set in onCreate, so this and the static getters below return null until the application has
     * been created.
     */
    private static AbleApplication instance;
    private static ApplicationModule applicationModule;
    private static UserModule userModule;

    private PushService pushService;
    private String h2bsaferupdatesPath;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The contracts build their URIs from the package name when their entry classes load.
        UserProviderContract.prepareContract(this);
        // Both contracts are prepared before any module exists, so their URIs are ready before a
        // component built from these modules can query a provider.
        ContentProviderContract.prepareContract(this);
        // Built after instance is set; each component built later shares these same module
        // objects.
        applicationModule = new ApplicationModule(this);
        userModule = new UserModule();
        pushService = new LocalPushService(this);
    }

    public static AbleApplication getInstance() {
        return instance;
    }

    public static ApplicationModule getApplicationModule() {
        return applicationModule;
    }

    public static UserModule getUserModule() {
        return userModule;
    }

    /**
     * The base URL from the system property, ending in "/", or null when the property is unset.
     */
    public String getBaseUrl() {
        // Read on every call, so a property set while the app runs applies to the next request; an
        // empty value counts as unset.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty())
            return null;
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * The url with its scheme and host replaced by the base URL, keeping its path, when the setting
     * is set: "https://news.example/rss/news.xml" becomes "{base}rss/news.xml". Unset, the url as given.
     */
    public String onBaseUrl(String url) {
        return getBaseUrl() == null || url == null ? url : url.replaceFirst("^https?://[^/]+/?", getBaseUrl());
    }

    public PushService getPushService() {
        return pushService;
    }

    public Class<?> getLoginActivity() {
        try {
            // The login_activity string must hold a fully qualified class name; an unknown name
            // becomes an IllegalStateException.
            return Class.forName(getString("login_activity"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Login activity not found: " + e.getMessage(), e);
        }
    }

    public String getH2bsaferupdatesPath() {
        return h2bsaferupdatesPath;
    }

    public void setH2bsaferupdatesPath(String h2bsaferupdatesPath) {
        this.h2bsaferupdatesPath = h2bsaferupdatesPath;
    }

    /**
     * The fallback news feed host: the base URL when set, else the one in the resources.
     */
    public String getRssFeedBaseUrl() {
        // With the property set, this and onBaseUrl point at the same server.
        return getBaseUrl() != null ? getBaseUrl() : getString("rss_feed_base_url");
    }

    public String getRssFeedPath() {
        return getString("rss_feed_path");
    }

    public void trackScreenView(String screenName) {
        Log.i("AbleApplication", "Screen view: " + screenName);
    }

    public boolean isTesting() {
        return getBool("is_testing");
    }

    public boolean isUnitTest() {
        return getBool("is_unit_test");
    }

    /**
     * True when app.json's organisation lists children to choose from (OrganisationData.getChildren).
     */
    public boolean organisationHasChildren() {
        // Reads app.json again on every call.
        return !OrganisationData.getChildren(this).isEmpty();
    }

    public boolean isUsingOwnSafetyCentre() {
        return getBool("uses_own_safety_centre");
    }

    public boolean hasAnswerPage() {
        return getBool("has_answer_page");
    }

    public boolean isLoginVideoEnabled() {
        return getBool("login_video_enabled");
    }

    public boolean userCanRegister() {
        return getBool("user_can_register");
    }

    public boolean userCanResetPassword() {
        return getBool("user_can_reset_password");
    }

    public boolean hasStaffDirectory() {
        return getBool("has_staff_directory");
    }

    public int getDigitalTestCount() {
        // The integer resource must exist; see resourceId.
        return getResources().getInteger(resourceId("digital_test_count", "integer"));
    }

    public int getConfidenceTestCount() {
        return getResources().getInteger(resourceId("confidence_test_count", "integer"));
    }

    public String getTintAppColor() {
        return getString("tint_app_color");
    }

    public String getSafetyCentreLink() {
        return getString("safety_centre_link");
    }

    public String getLoginImage() {
        return getString("login_image");
    }

    public String getNeedHelpFileName() {
        return getString("need_help_file_name");
    }

    private boolean getBool(String name) {
        return getResources().getBoolean(resourceId(name, "bool"));
    }

    private String getString(String name) {
        return getResources().getString(resourceId(name, "string"));
    }

    private int resourceId(String name, String type) {
        // Returns 0 when no resource of that name and type exists, and the get calls then throw
        // Resources.NotFoundException. Every named value must therefore be defined in the
        // resources.
        return getResources().getIdentifier(name, type, getPackageName());
    }
}
