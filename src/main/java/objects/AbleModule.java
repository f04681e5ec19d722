/*
 * Models a module that belongs to a course, along with its sections and its optional digital and
 * confidence test details. getModules reads the module rows for one course id and loads each
 * module's sections through AbleSection.getSections by the module's _id. addModuleToDB reads a
 * module's JSON from a raw resource and inserts the module row. It then passes the new module id
 * and a lowercased path to AbleSection.addSectionToDB for each entry in the module's sections
 * array.
 */
package objects;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Log;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AbleModule implements Serializable {
    ArrayList<AbleSection> sections;
    /**
     * testPasscode comes from the passcode map handed to addModuleToDB, not from the module JSON.
     */
    String courseCode, moduleCode, questions, testPasscode,name;
    int numberOfSections;
    /**
     * The two icons are not constructor arguments; getModules sets them through the setters after
     * construction.
     */
    private String digitalTestTitle, confidenceTestTitle, digitalTestIcon, confidenceTestIcon;

    /**
     * The sections list must not be null, because numberOfSections is taken from its size at
     * construction.
     */
    public AbleModule(String courseCode, String moduleCode, String questions, String testPasscode, String moduleName, ArrayList<AbleSection> sections, String digitalTestTitle, String confidenceTestTitle) {
        this.courseCode = courseCode;
        this.moduleCode = moduleCode;
        this.questions = questions;
        this.sections = sections;
        this.testPasscode = testPasscode;
        numberOfSections = sections.size();
        this.digitalTestTitle = digitalTestTitle;
        this.name = moduleName;
        this.confidenceTestTitle = confidenceTestTitle;
    }

    public String getDigitalTestIcon() {
        return digitalTestIcon;
    }

    public void setDigitalTestIcon(String digitalTestIcon) {
        this.digitalTestIcon = digitalTestIcon;
    }

    public String getConfidenceTestIcon() {
        return confidenceTestIcon;
    }

    public void setConfidenceTestIcon(String confidenceTestIcon) {
        this.confidenceTestIcon = confidenceTestIcon;
    }

    public void setDigitalTestTitle(String testTitle) { digitalTestTitle = testTitle; }

    public String getDigitalTestTitle() { return digitalTestTitle; }

    public void setConfidenceTestTitle(String confidenceTestTitle) { this.confidenceTestTitle = confidenceTestTitle; }

    public String getConfidenceTestTitle() { return confidenceTestTitle; }

    public String getTestPasscode() {
        return testPasscode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfSections() {
        return numberOfSections;
    }

    public ArrayList<AbleSection> getSections() {
        return sections;
    }

    public String getQuestions() {
        return questions;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * Selects the module rows whose courseID column equals the given id, passing the id as a bound
     * argument rather than joining it into the clause.
     */
    public static ArrayList<AbleModule> getModules(Context context, long courseID){
        ArrayList<AbleModule> modules = new ArrayList<>();
        String selectionClause = "courseID = ?";
        String[] selectionArgs = {String.valueOf(courseID)};
        String courseCode;
        String moduleCode;
        Cursor cursor = context.getContentResolver().query(ContentProviderContract.ModuleEntry.CONTENT_URI,null,selectionClause,selectionArgs,null);
        // The rest of the method assumes a non-null cursor; an assert statement only takes effect
        // when assertions are enabled.
        assert cursor != null;
        String moduleQuestions;
        String passCode;
        long moduleID;
        while (cursor.moveToNext()){
            moduleCode = cursor.getString(cursor.getColumnIndex("code"));
            courseCode = cursor.getString(cursor.getColumnIndex("courseCode"));
            moduleQuestions = cursor.getString(cursor.getColumnIndex("questionsFileName"));
            passCode = cursor.getString(cursor.getColumnIndex("testPasscode"));
            String name = cursor.getString(cursor.getColumnIndex("moduleName"));
            String digitalTestTitle = cursor.getString(cursor.getColumnIndex("digitalTestTitle"));
            String confidenceTestTitle = cursor.getString(cursor.getColumnIndex("confidenceTestTitle"));
            String digitalTestIcon = cursor.getString(cursor.getColumnIndex("digitalTestIcon"));
            String confidenceTestIcon = cursor.getString(cursor.getColumnIndex("confidenceTestIcon"));

            moduleID = cursor.getLong(cursor.getColumnIndex("_id"));
            // Sections are loaded per module, keyed by the module row's _id, so each module hits
            // the provider again while this cursor stays open.
            ArrayList<AbleSection> sections = AbleSection.getSections(context,courseCode,moduleCode,moduleID);
            // Columns that are absent or null in the row become null fields on the module.
            AbleModule module = new AbleModule(courseCode,moduleCode,moduleQuestions,passCode, name, sections,digitalTestTitle, confidenceTestTitle);
            module.setConfidenceTestIcon(confidenceTestIcon);
            module.setDigitalTestIcon(digitalTestIcon);
            modules.add(module);
        }
        cursor.close();
        return modules;
    }

    /**
     * Reads one module JSON file from the app's raw resources and inserts its row, then inserts
     * its sections. Any failure along the way is logged rather than thrown, so one bad module file
     * does not stop the caller's loop over the other files.
     */
    public static void addModuleToDB(String courseCode, long courseID, String file, String pathPrefix, String role, Context context, Application application, HashMap<String,String> passCodes){
        String moduleCode = null;
        // The raw resource is named by the file name without its extension; for example,
        // "mod1.json" becomes "mod1".
        String fileName = file.replace(".json","");
        ContentValues contentValues = new ContentValues();
        contentValues.put("courseID",courseID);
        contentValues.put("fileName",fileName);
        try {
            //getData from JSON
            String path = null;
            String uri = "raw/" + fileName;
            // Resolves "raw/<name>" in the application's package to a resource id; a name that
            // does not resolve makes openRawResource throw, and the catch below handles it.
            int resourceId = context.getResources().getIdentifier(uri, null, application.getPackageName());
            Resources res = context.getResources();
            InputStream inputStream = res.openRawResource(resourceId);
            // The whole resource is read into a buffer sized by available() and decoded with the
            // platform default charset.
            byte[] fileBytes = new byte[inputStream.available()];
            inputStream.read(fileBytes);
            String fileContent = new String(fileBytes);
            JSONObject moduleFile = new JSONObject(fileContent);
            if(moduleFile.has("courseCode")){contentValues.put("courseCode",moduleFile.getString("courseCode"));}
            if(moduleFile.has("moduleCode")){moduleCode = moduleFile.getString("moduleCode"); path = (pathPrefix + "/" + moduleCode + "/" + role).toLowerCase(); contentValues.put("code",moduleCode);}
            if(moduleFile.has("questions")){contentValues.put("questionsFileName",moduleFile.getString("questions"));}
            if(moduleFile.has("moduleName")){contentValues.put("moduleName",moduleFile.getString("moduleName"));}
            // A passcode is stored only when the map has an entry for this module's code.
            if(passCodes != null && passCodes.containsKey(moduleCode)){contentValues.put("testPasscode",passCodes.get(moduleCode));}
            if(moduleFile.has("digitalTestTitle")){contentValues.put("digitalTestTitle",moduleFile.getString("digitalTestTitle"));}
            if(moduleFile.has("confidenceTestIcon")){contentValues.put("confidenceTestIcon",moduleFile.getString("confidenceTestIcon"));}
            if(moduleFile.has("digitalTestIcon")){contentValues.put("digitalTestIcon",moduleFile.getString("digitalTestIcon"));}
            if(moduleFile.has("confidenceTestTitle")){contentValues.put("confidenceTestTitle",moduleFile.getString("confidenceTestTitle"));}
            // The module row is inserted before its sections so that each section can be given the
            // new module id.
            long moduleID = ContentUris.parseId(context.getContentResolver().insert(ContentProviderContract.ModuleEntry.CONTENT_URI,contentValues));
            //add sections to db
            if(moduleFile.has("sections")){
                JSONArray sectionsArray = moduleFile.getJSONArray("sections");
                for(int x = 0; x<sectionsArray.length() ; x++ ){
                    JSONObject section = sectionsArray.getJSONObject(x);
                    // Sections receive the courseCode argument, not the courseCode value read from
                    // the JSON.
                    AbleSection.addSectionToDB(courseCode,moduleID,moduleCode,section,path,context);
                }
            }
        } catch (Exception e){
            Log.e("CoursesManager/buildMod",e.getMessage());
        }
    }
}
