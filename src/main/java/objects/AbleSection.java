/*
 * Builds section menu items from the content provider and stores sections along with their pages.
 * getSections reads the section rows of one module and, for each row, calls AblePage.getPages with
 * that row's _id, so each section carries its own page list. addSectionToDB inserts the section
 * row first, takes the new row id from the returned Uri, then inserts each page under that id with
 * the section's colour and a path extended by the section title.
 */
package objects;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This builds a section object from details from the DB.
 * It 'has a' ArrayList of pages within.
 */
public class AbleSection extends ContentMenu implements Serializable {

    String title;
    String icon;
    String color;
    String questions;
    String questionsPasscode;
    ArrayList<ContentMenu> pages;

    public AbleSection(String title, String icon, String color, String questions, String questionsPasscode, ArrayList<ContentMenu> pages){
        this.title=title;
        this.icon=icon;
        this.color=color;
        this.questions=questions;
        this.pages=pages;
        this.questionsPasscode = questionsPasscode;

        // Drops the last extension, so "star.png" becomes "star"; a null, empty or dot-less icon
        // is stored as given. No path is set, so setText makes the title the path.
        if(icon!=null && icon.length()>0 && icon.contains(".")){
            this.setIcon(icon.substring(0,icon.lastIndexOf(".")));
        } else{
            this.setIcon(icon);
        }
        this.setText(title);
        this.setColor(color);
        this.setClickable(true);
        this.setExpandable(false);
    }

    public String getQuestions() {
        return questions;
    }

    /**
     * Loads the sections of one module, and for each one, its pages through a further query keyed
     * by the section's _id.
     */
    public static ArrayList<AbleSection> getSections(Context context, String courseCode, String moduleCode, long moduleID){
        ArrayList<AbleSection> sections = new ArrayList<AbleSection>();

        //Selects all data (no projection) from section of the current module by using that module's id as a foreign key (where clause)
        String selection = "moduleID = ?";
        String[] args = {String.valueOf(moduleID)};

        //creates cursor and probes the db
        Cursor cursor = context.getContentResolver().query(ContentProviderContract.SectionEntry.CONTENT_URI, null, selection, args, null);

        while(cursor.moveToNext()){
            ArrayList<ContentMenu> pages;
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String icon = cursor.getString(cursor.getColumnIndex("icon"));
            String color = cursor.getString(cursor.getColumnIndex("color"));
            String questions = cursor.getString(cursor.getColumnIndex("questions"));
            String questionsPasscode = cursor.getString(cursor.getColumnIndex("passcode"));
            // This is one extra page query per section row; the pages are tagged with the caller's
            // course and module codes.
            pages= AblePage.getPages(context, courseCode, moduleCode, cursor.getLong(cursor.getColumnIndex("_id")));

            AbleSection ableSection = new AbleSection(title, icon, color, questions, questionsPasscode, pages);
            sections.add(ableSection);
        }
        cursor.close();

        return sections;
    }

    public ArrayList<ContentMenu> getPages() {
        return pages;
    }

    public static void addSectionToDB(String courseCode, long moduleID, String modCode, JSONObject section, String pathModTitle, Context context){
        try{
            String title, icon, color;
            color = null;

            ContentValues sectionContentValues = new ContentValues();
            sectionContentValues.put("moduleID", moduleID);
            sectionContentValues.put("moduleCode", modCode);
            if(section.has("title")){
                title = section.getString("title");
                // Extends the path handed to the pages, e.g. "Course/Module" becomes
                // "Course/Module/Safety"; a section without a title passes the path on unchanged.
                pathModTitle+="/"+title;
                sectionContentValues.put("title", title);
            }
            if(section.has("icon")){

                icon=section.getString("icon");
                sectionContentValues.put("icon", icon);
            }
            if(section.has("color")){
                color = section.getString("color");
                sectionContentValues.put("color", color);
            }
            if(section.has("questions")){
                sectionContentValues.put("questions", section.getString("questions"));
            }
            //get section id
            long sectionID = ContentUris.parseId(context.getContentResolver().insert(ContentProviderContract.SectionEntry.CONTENT_URI, sectionContentValues));

            JSONArray pageArray;
            // sectionID comes from ContentUris.parseId, which reads the numeric last segment of
            // the inserted row's Uri; that id links every page inserted below to this section.
            if(section.has("pages")){
                pageArray = section.getJSONArray("pages");
                JSONObject page;

                // A page that fails inside addPageToDB is logged there and the loop goes on; an
                // entry that is not a JSON object throws here and ends the loop, so later pages
                // are left out.
                for(int x=0; x<pageArray.length(); x++){
                    page = pageArray.getJSONObject(x);
                    // color stays null when the section has no "color", and the pages then store a
                    // null sectionColor.
                    AblePage.addPageToDB(courseCode, sectionID, page, pathModTitle, color, context);
                }
            }
        }catch (Exception e){
            Log.e("AbleSection/buildSec", e.getMessage());
        }
    }
}
