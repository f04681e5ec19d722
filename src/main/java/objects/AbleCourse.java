/*
 * Models a course stored in the content provider's course table, together with its modules.
 * getCourses reads every course row and loads that row's modules through AbleModule.getModules,
 * using the row's _id as the link. addCourseToDB works the other way: it inserts the course row
 * first, then hands the new row id to AbleModule.addModuleToDB for each module file. The
 * constructor totals the section counts of all the modules it is given.
 */
package objects;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AbleCourse implements Serializable{
    ArrayList<AbleModule> modules;
    String courseCode, courseName;
    private String icon, accentColor;
    /**
     * Computed once in the constructor from the modules passed in, so it does not follow later
     * changes to the modules list.
     */
    int totalNumberOfSections;

    /**
     * The modules list must not be null, because the loop reads every module; for example, modules
     * with 3 and 2 sections give a total of 5.
     */
    public AbleCourse(String courseCode, String courseName, ArrayList<AbleModule> modules) {
        this.courseCode = courseCode;
        this.modules = modules;
        this.courseName = courseName;
        this.totalNumberOfSections = 0;
        for(AbleModule module : modules){
            totalNumberOfSections += module.getNumberOfSections();
        }
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public ArrayList<AbleModule> getModules() {
        return modules;
    }

    /**
     * Builds one AbleCourse per course row, loading each course's modules before the course object
     * exists. If the query returns a null cursor, the result is an empty list.
     */
    public static ArrayList<AbleCourse> getCourses(Context context){
        ArrayList<AbleCourse> courses = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContentProviderContract.CourseEntry.CONTENT_URI,null,null,null,null);
        long courseID;
        while (cursor != null && cursor.moveToNext()) {
            String courseCode = cursor.getString(cursor.getColumnIndex("courseCode"));
            String courseName = cursor.getString(cursor.getColumnIndex("courseName"));
            String courseIcon = cursor.getString(cursor.getColumnIndex("courseIcon"));
            String courseAccent = cursor.getString(cursor.getColumnIndex("courseAccent"));
            // The row's _id is the key that AbleModule.getModules filters module rows by.
            courseID = cursor.getLong(cursor.getColumnIndex("_id"));
            ArrayList<AbleModule> modules = AbleModule.getModules(context, courseID);
            AbleCourse course = new AbleCourse(courseCode, courseName, modules);
            // Icon and accent colour are assigned only when the stored column is non-null;
            // otherwise they keep their default null.
            if(courseIcon != null) {
                course.icon = courseIcon;
            }
            if (courseAccent != null){
                course.accentColor = courseAccent;
            }
            courses.add(course);
        }
        // The cursor is closed only after every row has been turned into a course.
        if(cursor != null) {
            cursor.close();
        }
        return courses;
    }

    public String getCourseCode() {
        return courseCode;
    }

    /**
     * Inserts the course row and then each module file, in that order, because module rows need
     * the course id that the insert returns.
     */
    public static void addCourseToDB(String courseCode, String courseName, String courseIcon, String courseAccent, ArrayList<String> moduleFiles, Context context, String pathPrefix, String role, Application application, HashMap<String,String> modulesCode, HashMap<String,String> passCodes){
        //SetCourse
        ContentValues contentValues = new ContentValues();
        long courseID;
        String pathWithCourse = pathPrefix + courseCode;

        //Add Course in DB First
        contentValues.put("courseCode",courseCode);
        contentValues.put("courseName",courseName);
        contentValues.put("courseIcon",courseIcon);
        contentValues.put("courseAccent",courseAccent);
        // insert returns the new row's URI, and parseId takes the numeric id from its last path
        // segment.
        courseID = ContentUris.parseId(context.getContentResolver().insert(ContentProviderContract.CourseEntry.CONTENT_URI,contentValues));
        //Add each module file of the course
        for(String file:moduleFiles){
            // Each module file is loaded and stored on its own, under the same course id and
            // course code.
            AbleModule.addModuleToDB(courseCode,courseID,file,pathWithCourse,role,context,application,passCodes);
        }
    }
}
