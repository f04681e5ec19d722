/*
 * Loads the app's JSON configuration into one shared instance and keeps the lists built from it.
 * The constructor first has Dagger fill context, application and user. It then creates the empty
 * maps, the app.json handle and the news database that parsing relies on, calls parseJsonFile, and
 * reads the staff directory when the application has one. Each JSON source prefers a copy in the
 * app's files directory and falls back to a raw resource with the same base name. parseJsonFile
 * fills the getter-backed fields, loads courses and their question maps for a non-empty user, and
 * stores this object in the static appData that getInstance returns.
 */
package com.zalmeno.ablecore.AppData;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.NewsLoader.DatabaseHandlerNews;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ablecore.NewsLoader.NewsTask;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import zalmeno.ablemasterandroid.library.CoursesManager;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import objects.AbleQuestion;
import objects.TestData;

import okhttp3.ResponseBody;

import org.json.JSONArray;

/**
 * <h1>Singleton class that should contain most global app info</h1>
 */
@SuppressWarnings("unused")
public class AppData {

    // region Private Fields



    private HashMap<TestData, ArrayList<AbleQuestion>> confidenceQuestionsMap;
    /**
     * Both maps key each digital test to its parsed questions. readQuestionsFiles fills them,
     * putting the DigitalCertificate questions here and the ConfidenceTest questions in the map
     * above.
     */
    private HashMap<TestData, ArrayList<AbleQuestion>> digitalTestQuestionsMap;
    private JSONArray coursesArray;
    private String filePath = "@raw/app";
    private Activity activity;
    /**
     * Maps a group name to its alphabetically sorted contacts. It is null when the application has
     * no staff directory or the file failed to parse.
     */
    private HashMap<String, ContactList> staffList;
    // endregion

    // region Protected Fields
    protected OrganisationData organisationData;
    protected File appFile;
    protected CoursesManager coursesManager;
    protected DatabaseHandlerNews db;
    protected boolean loginRequired;
    protected String helpFile, tintColor, digitalHomework, twitterID, safetyCentre, welcomeVideo;
    protected RssData rssData;
    protected ShareActionData shareActionData;
    protected LocationData locationData;
    protected ArrayList<LoginTypesData> loginTypesData;

    /**
     * The shared instance. Each successful parseJsonFile sets it, as does refreshAppData, and
     * getInstance creates it on demand.
     */
    protected static AppData appData;
    @Inject
    protected Context context;
    @Inject
    protected AbleApplication myApplication;
    @Inject
    protected AbleUser ableUser;

    // endregion

    // region Constructor
    protected AppData() throws Exception {
        // Injection has to come first, because context, myApplication and ableUser are all read
        // below and during parsing.
        DaggerAppDataComponent.builder()
                .applicationModule(AbleApplication.getApplicationModule())
                .userModule(AbleApplication.getUserModule())
                .build().inject(this);

        // These are created before parseJsonFile, because parsing fills the maps and the login
        // list and hands db to RssData.
        confidenceQuestionsMap = new HashMap<>();
        digitalTestQuestionsMap = new HashMap<>();
        appFile = new File(context.getFilesDir() + File.separator + "app.json");
        db = new DatabaseHandlerNews(context);
        loginTypesData = new ArrayList<>();
        parseJsonFile();
        if(myApplication.hasStaffDirectory())
            staffList = readStaffDirectory();

    }

    /**
     * Needs rssData, which is set only when the config had an "rss" object.
     */
    public Observable<ResponseBody> getNewsFeedObservable() {
        return new NewsTask().getNewsFeed(rssData.getNewsUrl());
    }

    public ArrayList<News> getNewsList() {
        return db.getAllNewsItems();
    }

    // endregion

    // region Private Methods

    private HashMap<String, ContactList> readStaffDirectory() {
        // A staff_directory.json in the files directory takes precedence over the bundled raw
        // resource. Each entry of the "groups" array becomes one sorted ContactList under its
        // name, and a repeated group name replaces the earlier group.
        HashMap<String, ContactList> contacts = new HashMap<>();
        try{
            String uri ="raw/staff_directory";
            InputStream inputStream;
            File file = new File(context.getFilesDir()+"/staff_directory.json");
            if(file.exists()){
                inputStream = new FileInputStream(file);
            }else{
                int resourceId = context.getResources().getIdentifier(uri, null, context.getPackageName());
                Resources res = context.getResources();
                inputStream = res.openRawResource(resourceId);
            }

            byte[] fileBytes = new byte[inputStream.available()];
            inputStream.read(fileBytes);
            String fileContent = new String(fileBytes);

            JsonArray array= new JsonParser().parse(fileContent).getAsJsonObject().getAsJsonArray("groups");
            for (JsonElement element: array) {
                JsonObject groupJSON = element.getAsJsonObject();
                String groupName = groupJSON.get("name").getAsString();
                ContactList contactList = new ContactList();
                for (JsonElement contactElement: groupJSON.getAsJsonArray("contacts")) {
                    JsonObject contactJSON = contactElement.getAsJsonObject();
                    Contact contact = new Contact(contactJSON);
                    contactList.add(contact);
                }
                contactList.sortAlphabetically();
                contacts.put(groupName,contactList);
            }

        }catch (Exception e){
            // Any failure discards the groups read so far, so the method returns null rather than
            // a partial map.
            Log.e("AppData","Error Parsing Staff Directory File : "+e.getMessage());
            contacts = null;
        }
        return contacts;
    }

    public HashMap<String, ContactList> getStaffMap() {
        return staffList;
    }

    // endregion

    // region Public Methods
    public void refreshAppData(){
        // Re-injection lets parsing see the current user, whose role selects the help file and
        // homework entries. A failure is only logged: fields assigned before it keep their new
        // values and the rest keep their old ones.
        DaggerAppDataComponent.builder()
                .applicationModule(AbleApplication.getApplicationModule())
                .userModule(AbleApplication.getUserModule())
                .build().inject(this);
        try {
            parseJsonFile();
            parseJsonFile();
            appData = this;
        }catch (Exception e){
            Log.e("AppData","Can't refresh App Data: "+e.getMessage());
        }

    }

    /**
     * If the constructor throws, the exception reaches the caller and appData stays null, so the
     * next call tries again.
     */
    protected static AppData getInstance() throws Exception {
        if(appData == null)
            appData = new AppData();
        return appData;
    }

    public AbleUser getAbleUser(){
        return ableUser;
    }

    public void refreshUser(){
        // Only re-injects the three fields. The parsed configuration stays as it was until the
        // next parse.
        DaggerAppDataComponent.builder()
                .applicationModule(AbleApplication.getApplicationModule())
                .userModule(AbleApplication.getUserModule())
                .build().inject(this);
    }
    // endregion

    // region Getters

    public String getTintColor(){
        return tintColor;
    }

    public RssData getRssData(){
        return rssData;
    }

    public String getTwitterID(){
        return twitterID;
    }

    public String getSafetyCentre(){
        return safetyCentre;
    }

    public String getWelcomeVideo(){
        return welcomeVideo;
    }

    public ShareActionData getShareActionData(){
        return shareActionData;
    }

    public LocationData getLocationData(){
        return locationData;
    }

    public String getHelpFile(){
        return helpFile;
    }

    public String getDigitalHomework(){
        return digitalHomework;
    }

    public boolean isLoginRequired(){
        return loginRequired;
    }

    public CoursesManager getCoursesManager(){
        return coursesManager;
    }

    public ArrayList<LoginTypesData> getLoginTypesData() {
        return loginTypesData;
    }

    public OrganisationData getOrganisationData() {
        return organisationData;
    }

    // endregion

    protected void parseJsonFile() throws Exception {
        // Every key is optional, and a missing one leaves its field at its previous value. The
        // exceptions are loginRequired, which falls back to true, and organisationData, which is
        // reassigned on every parse.
        InputStream inputStream;
        if (appFile.exists()) {
            inputStream = new FileInputStream(appFile);
        } else {
            int fileID = myApplication.getResources().getIdentifier(
                    "app",
                    "raw", myApplication.getPackageName());
            inputStream = myApplication.getResources().openRawResource(fileID);
        }
        byte[] fileBytes = new byte[inputStream.available()];
        inputStream.read(fileBytes);
        JsonObject appJson = new JsonParser().parse(new String(fileBytes)).getAsJsonObject();

        // The colour is also stored in ContentMenu's static tintColor field.
        if (appJson.has("tintColor"))
            tintColor = objects.ContentMenu.tintColor = appJson.get("tintColor").getAsString();

        if (appJson.has("rss"))
            rssData = new RssData(appJson.getAsJsonObject("rss"), db);

        if (appJson.has("twitter"))
            if (appJson.getAsJsonObject("twitter").has("id"))
                twitterID = appJson.getAsJsonObject("twitter").get("id").getAsString();

        if (appJson.has("safetyCentre"))
            safetyCentre = appJson.get("safetyCentre").getAsString();

        if (appJson.has("welcomeVideo"))
            welcomeVideo = appJson.get("welcomeVideo").getAsString();

        if (appJson.has("shareAction"))
            shareActionData = new ShareActionData(appJson.getAsJsonObject("shareAction"));

        if (appJson.has("locations"))
            locationData = new LocationData(appJson.getAsJsonObject("locations"));

        // The first entry whose role matches the user's role, ignoring case, and that has a "file"
        // wins. For example, [{"role":"Teacher","file":"t.pdf"},{"role":"student","file":"s.pdf"}]
        // with role "Student" gives "s.pdf". This step is skipped when the user is empty.
        if (appJson.has("helpFile") && !ableUser.isEmpty()) {
            for (JsonElement object : appJson.getAsJsonArray("helpFile")) {
                if (object.getAsJsonObject().has("role") &&
                        object.getAsJsonObject().get("role").getAsString().equalsIgnoreCase(ableUser.getRole()))
                    if (object.getAsJsonObject().has("file")) {
                        helpFile = object.getAsJsonObject().get("file").getAsString();
                        break;
                    }
            }
        }


        // Either a single string for everyone or an array of role entries, matched as for helpFile
        // but read from each entry's own "digitalHomework" key.
        if (appJson.has("digitalHomework"))
            if (appJson.get("digitalHomework").isJsonArray()) {
                for (JsonElement object : appJson.getAsJsonArray("digitalHomework")) {
                    if (object.getAsJsonObject().has("role") &&
                            object.getAsJsonObject().get("role").getAsString().equalsIgnoreCase(ableUser.getRole())) {
                        if (object.getAsJsonObject().has("digitalHomework")) {
                            digitalHomework = object.getAsJsonObject().get("digitalHomework").getAsString();
                            break;
                        }
                    }
                }
            } else
                digitalHomework = appJson.get("digitalHomework").getAsString();

        if (appJson.has("loginRequired"))
            loginRequired = appJson.get("loginRequired").getAsBoolean();
        else
            loginRequired = true;

        // A stored sticky organisation takes precedence, and the config's "organisation" is used
        // only when none is stored. When the config has no "organisation", the sticky result is
        // used whatever it is.
        if (appJson.has("organisation") && OrganisationData.getStickyInstance(context) == null)
            organisationData = new OrganisationData(appJson.getAsJsonObject("organisation"));
        else
            organisationData = OrganisationData.getStickyInstance(context);

        if (appJson.has("login")) {
            if (appJson.getAsJsonObject("login").has("roles")) {
                // Each parse replaces the roles read before, so a refresh does not repeat them.
                loginTypesData.clear();
                for (JsonElement loginType : appJson.getAsJsonObject("login").getAsJsonArray("roles"))
                    loginTypesData.add(new LoginTypesData(loginType.getAsJsonObject()));
            }
        }

        // Runs only for a non-empty user and reads organisationData.code, so an organisation must
        // be set by this point. The courses array reaches the database as raw JSON text, and the
        // question files of its digital tests are then loaded into the two maps.
        if (appJson.has("courses") && !ableUser.isEmpty()) {
            coursesManager = new CoursesManager(context, myApplication, organisationData.code);
            coursesManager.setRole(ableUser.getRole());
            coursesManager.setPasscodesMap(ableUser.getPasscodesMap());
            coursesManager.addCourseToDB(appJson.getAsJsonArray("courses").toString());
            readQuestionsFiles(getCoursesManager().getDigitalTests());
        }
        // Any successful parse, including the one run by the constructor, becomes the shared
        // instance.
        appData = this;
    }

    private void readQuestionsFiles(ArrayList<TestData> tests) throws IOException {
        // Each test's questions file holds a DigitalCertificate array and a ConfidenceTest array.
        // Putting an equal test again replaces its lists.
        for (TestData test : tests) {
            JsonObject questionsJson = new JsonParser().parse(getFileContent(test.getQuestionsFile())).getAsJsonObject();
            JsonArray digitalTestQuestionJson = questionsJson.getAsJsonArray("DigitalCertificate");
            JsonArray confidenceTestQuestionJson = questionsJson.getAsJsonArray("ConfidenceTest");
            digitalTestQuestionsMap.put(test, deserializeQuestionsArray(digitalTestQuestionJson));
            confidenceQuestionsMap.put(test, deserializeQuestionsArray(confidenceTestQuestionJson));
        }
    }

    /**
     * Every question is true/false, with choice 0 True and choice 1 False. Entries without both
     * answer and questionText are dropped. An answer of "TRUE" in any case gives index 0, and any
     * other text, such as "no", gives 1.
     */
    private ArrayList<AbleQuestion> deserializeQuestionsArray(JsonArray questionsArray){
        ArrayList<AbleQuestion> questions = new ArrayList<>();
        AbleQuestion question;
        for(JsonElement element : questionsArray){
            JsonObject questionsObject = element.getAsJsonObject();
            if(questionsObject.has("answer") && questionsObject.has("questionText")){
                question = new AbleQuestion();
                question.addChoice("True");
                question.addChoice("False");
                if(questionsObject.has("explanationText"))
                    question.setExplanationText(questionsObject.get("explanationText").getAsString());
                question.setText(questionsObject.get("questionText").getAsString());
                if(questionsObject.get("answer").getAsString().equalsIgnoreCase("true"))
                    question.setAnswerIndex(0);
                else
                    question.setAnswerIndex(1);
                questions.add(question);
            }
        }
        return questions;
    }

    private String getFileContent(String fileName) throws IOException {
        InputStream inputStream;
        // The files-directory lookup uses the name as given. The raw fallback lowercases the name
        // and removes ".json", so "Quiz1.JSON" looks up the raw resource "quiz1".
        File file = new File(context.getFilesDir() + File.separator + fileName);
        if (file.exists()) {
            inputStream = new FileInputStream(file);
        } else {
            int fileID = myApplication.getResources().getIdentifier(
                    fileName.toLowerCase().replace(".json", ""),
                    "raw", myApplication.getPackageName());
            inputStream = myApplication.getResources().openRawResource(fileID);
        }
        byte[] fileBytes = new byte[inputStream.available()];
        inputStream.read(fileBytes);
        return new String(fileBytes);
    }

    public HashMap<TestData, ArrayList<AbleQuestion>> getConfidenceQuestionsMap() {
        return confidenceQuestionsMap;
    }

    public HashMap<TestData, ArrayList<AbleQuestion>> getDigitalTestQuestionsMap() {
        return digitalTestQuestionsMap;
    }
}
