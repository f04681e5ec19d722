/*
 * Loads the courses a user's role allows from a JSON description into the content provider, then
 * builds in-memory views of them. addCourseToDB writes rows only while a SharedPreferences flag is
 * unset, then reads them back through setCourses. setCourses in turn calls prepareContentMap,
 * which fills the accordion headers, the section-to-pages map, the digital test list and the
 * section count. setRole must be called before addCourseToDB, and setPasscodesMap before it if
 * passcodes are wanted. deleteCourseData empties the tables and clears the flag; queryPage
 * searches stored page text directly and does not depend on the loaded courses.
 */
package zalmeno.ablemasterandroid.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import objects.AbleCourse;
import objects.AbleModule;
import objects.AblePage;
import objects.AbleSection;
import objects.ContentMenu;
import objects.SearchResult;
import objects.TestData;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CoursesManager implements Serializable, ContentService {
    /**
     * Set to true once courses have been written to the database, so later calls only read instead
     * of inserting again.
     */
    private static final String DB_FULL_FLAG = "COURSES_IN_DB";
    /**
     * Outer key is the course code; the inner map goes from module code to test passcode.
     */
    private HashMap<String,HashMap<String,String>> passcodesMap;
    private ArrayList<AbleCourse> courses;
    /**
     * Accumulated in prepareContentMap across every module of every course.
     */
    private int numberOfSection = 0;
    private String pathPrefix;
    private ArrayList<TestData> digitalTests = new ArrayList<>();
    private LinkedHashMap<ContentMenu, List<ContentMenu>> contentMap = new LinkedHashMap<>();
    private HashMap<String,String> modulesCode = new HashMap<>();
    private Context context;
    private Application application;
    private String role;
    private SharedPreferences sharedPreferences;
    //HashMap Of courses.
    private HashMap<String, ArrayList<AbleCourse>> coursesMap;
    //List of Text for accordion view
    private ArrayList<ContentMenu> listDataHeader;

    public CoursesManager(Context context, Application application, String organisationCode) {
        this.sharedPreferences = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
        this.coursesMap = new HashMap<>();
        this.listDataHeader = new ArrayList<>();
        this.context = context;
        this.application = application;
        this.pathPrefix = ("is-" + organisationCode + "://").toLowerCase();
    }

    public ArrayList<AbleCourse> getCourses() {
        return courses;
    }

    public void setRole(String role){
        this.role = role;
    }

    public void setPasscodesMap(HashMap<String,HashMap<String,String>> passcodesMap){
        this.passcodesMap = passcodesMap;
    }

    private void setCourses() throws Exception {
        courses = AbleCourse.getCourses(context);
        prepareContentMap();
    }

    @Override
    public HashMap<ContentMenu, SearchResult> queryPage(String query) {
        HashMap<ContentMenu,SearchResult> results = new HashMap<>();
        String selectionClause = "pageText LIKE ?";
        // The query is wrapped in wildcards on both sides; for example, "heart" becomes "%heart%".
        String[] selectionArgs = {"%" + query + "%"};
        Cursor cursor = context.getContentResolver().query(ContentProviderContract.PageEntry.CONTENT_URI,null,selectionClause,selectionArgs,null);
        // Loops by count rather than by moveToNext's result, so an empty cursor does no reads.
        cursor.moveToFirst();
        for(int x = 0; x<cursor.getCount() ; x++){
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String overview = cursor.getString(cursor.getColumnIndex("pageText"));
            AblePage page = new AblePage();
            page.setText(title);
            page.setHeaderImage(cursor.getString(cursor.getColumnIndex("imgURL")));
            page.setHtml(cursor.getString(cursor.getColumnIndex("url")));
            page.setSound(cursor.getString(cursor.getColumnIndex("audioFile")));
            page.setVideo(cursor.getString(cursor.getColumnIndex("vidURL")));
            page.setCourseCode(cursor.getString(cursor.getColumnIndex("courseCode")));
            // This Java check decides inclusion regardless of how the LIKE comparison treated
            // case.
            if(overview.toLowerCase().contains(query.toLowerCase())){
                SearchResult result = new SearchResult(title,getSentence(overview,query));
                result.setCount(query);
                results.put(page,result);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return results;
    }

    /**
     * Splits the text into sentences and keeps those containing the word with case ignored. In
     * each kept sentence, every occurrence is wrapped in a font tag using ContentMenu.tintColor,
     * and the sentences are joined with "<br/>". For example, "Eat well. Heart rate rises." with
     * "heart" keeps only "Heart rate rises.", with "Heart" replaced by the tagged word in the
     * query's own casing. If no sentence matches, the result is an empty string.
     */
    public String getSentence(String text, String word){
        // A period followed by whitespace ends a sentence; splitting drops that period, so only
        // the last sentence keeps its final one.
        Pattern END_OF_SENTENCE = Pattern.compile("\\.\\s+");
        ArrayList<String> results = new ArrayList<>();
        String lcword = word.toLowerCase();
        for(String sentence:END_OF_SENTENCE.split(text)){
            if(sentence.toLowerCase().contains(lcword)){
                // the search word is matched literally, not as a regular expression
                sentence = sentence.replaceAll("(?i)"+Pattern.quote(word),Matcher.quoteReplacement("<font color='"+ContentMenu.tintColor+"'>"+word+"</font>"));
                results.add(sentence);
            }
        }
        return StringUtils.join(results.toArray(),"<br/>");
    }

    @Override
    public int getNumberOfSection() {
        return numberOfSection;
    }

    @Override
    public ArrayList<ContentMenu> getListDataHeader() {
        return listDataHeader;
    }

    @Override
    public void deleteCourseData() {
        context.getContentResolver().delete(ContentProviderContract.PageEntry.CONTENT_URI,null,null);
        context.getContentResolver().delete(ContentProviderContract.SectionEntry.CONTENT_URI,null,null);
        context.getContentResolver().delete(ContentProviderContract.ModuleEntry.CONTENT_URI,null,null);
        context.getContentResolver().delete(ContentProviderContract.CourseEntry.CONTENT_URI,null,null);
        contentMap = new LinkedHashMap<>();
        listDataHeader = new ArrayList<>();
        digitalTests = new ArrayList<>();
        // Clearing the flag makes the next addCourseToDB insert the courses again instead of only
        // reading them.
        sharedPreferences.edit().putBoolean(DB_FULL_FLAG,false).apply();
   }

    //prepares Listheader for AccordionView
    private void prepareContentMap() throws Exception {
        for (AbleCourse course : courses) {
            if (courses.size() > 1) {
                listDataHeader.add(new ContentMenu(course.getCourseName(), null, null, false, false, null));
            }
            for (AbleModule module : course.getModules()) {
                numberOfSection += module.getNumberOfSections();
                // A non-empty questions file name marks a module-level test, which is added before
                // the module's section tests.
                if (module.getQuestions() != null && !module.getQuestions().equalsIgnoreCase("")) {
                    digitalTests.add(prepareTestForModule(course, module));
                }
                if (course.getModules().size() > 1) {
                    listDataHeader.add(new ContentMenu(module.getName(), null, null, false, false, null));
                }
                for (AbleSection section : module.getSections()) {
                    Log.v("Section", section.getText());
                    listDataHeader.add(section);
                    contentMap.put(section, section.getPages());
                    if (section.getQuestions() != null && !section.getQuestions().equalsIgnoreCase("")) {
                        digitalTests.add(prepareTestForSection(course, module, section));
                    }
                }
            }
        }
    }

    /**
     * Packs the section's identifying fields and questions file into a Bundle for
     * TestData.buildTest.
     */
    private TestData prepareTestForSection(AbleCourse course, AbleModule module, AbleSection section) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("courseCode", course.getCourseCode());
        bundle.putString("moduleCode", module.getModuleCode());
        bundle.putString("sectionTitle", section.getText());
        bundle.putString("questionsFile", section.getQuestions());
        return TestData.buildTest(bundle);
    }

    /**
     * Module tests carry the passcode, titles and icons in addition to the codes and the questions
     * file.
     */
    private TestData prepareTestForModule(AbleCourse course, AbleModule module) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("courseCode", course.getCourseCode());
        bundle.putString("moduleCode", module.getModuleCode());
        bundle.putString("questionsFile", module.getQuestions());
        bundle.putString("passCode", module.getTestPasscode());
        bundle.putString("digitalTestTitle", module.getDigitalTestTitle());
        bundle.putString("confidenceTestTitle", module.getConfidenceTestTitle());
        bundle.putString("confidenceTestIcon", module.getConfidenceTestIcon());
        bundle.putString("digitalTestIcon", module.getDigitalTestIcon());
        return TestData.buildTest(bundle);
    }


    @Override
    public LinkedHashMap<ContentMenu, List<ContentMenu>> getContentMap() {
        return contentMap;
    }

    @Override
    public ArrayList<TestData> getDigitalTests() {
        return digitalTests;
    }

    /**
     * Main method to be called for setting the personal resources
     * @param jsonArray (Array of courses that the user is enrolled into)
     */
    @Override
    public void addCourseToDB(String jsonArray) throws Exception {
        JSONArray coursesJSONArray = new JSONArray(jsonArray);
        if(!sharedPreferences.getBoolean(DB_FULL_FLAG,false)){
            for(int x = 0; x < coursesJSONArray.length(); x++){
                String courseCode = null;
                String courseName = null;
                String courseIcon = null;
                String courseAccent = null;
                JSONObject courseObject = coursesJSONArray.getJSONObject(x);
                if(courseObject.has("code")){courseCode = courseObject.getString("code");}
                if(courseObject.has("name")){courseName = courseObject.getString("name");}
                if(courseObject.has("icon")){courseIcon = courseObject.getString("icon");}
                if(courseObject.has("accentColor")){courseAccent = courseObject.getString("accentColor");}
                ArrayList<String> files = new ArrayList<>();
                // A course object without a modules array throws a JSONException here, which ends
                // the call after earlier courses were inserted and before the flag is set.
                JSONArray modulesArray = courseObject.getJSONArray("modules");
                    for (int y = 0; y < modulesArray.length(); y++) {
                        //Iterates over the module files to get name of the file for this course
                        //Check if this specific module belongs to the user (based on Role)
                        JSONArray roleSections = modulesArray.getJSONObject(y).getJSONArray("roleSections");
                        for(int z = 0; z < roleSections.length(); z++) {
                            JSONObject roleSection = roleSections.getJSONObject(z);
                            //Check if the role matches the recommended role
                            if(roleSection.getString("role").toLowerCase().equalsIgnoreCase(role.toLowerCase())){
                                files.add(roleSection.getString("file"));
                            }
                        }
                    }
                    //Only add the course if at least one module matches the role
                    if(files.size() > 0) {
                        // Passes only this course's module passcodes, or null when no passcode map
                        // was set.
                        AbleCourse.addCourseToDB(courseCode, courseName, courseIcon, courseAccent, files, context, pathPrefix, role, application, modulesCode,passcodesMap != null ? passcodesMap.get(courseCode) : null);
                    }
                }
            // The flag is set only after loading succeeds, so a failed load leaves it unset.
            setCourses();
             sharedPreferences.edit().putBoolean(DB_FULL_FLAG,true).apply();
        } else if(courses == null){
            setCourses();
        }
    }
}
