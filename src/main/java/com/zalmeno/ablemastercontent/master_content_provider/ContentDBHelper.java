/*
 * Creates the SQLite schema behind the master content provider: course, module, section and page
 * tables, each child table holding its parent's _id in a foreign key column. SQLiteOpenHelper runs
 * onCreate for a new database file and onUpgrade when the constructor's version is higher than the
 * stored one. Both paths use the same private CREATE TABLE builders.
 */
package com.zalmeno.ablemastercontent.master_content_provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 *  A simple sqLite helper class.
 */
public class ContentDBHelper extends SQLiteOpenHelper {

    /**
     * name is the database file, and version drives onUpgrade. The provider passes "ContentDB" and
     * 11, so raising that number wipes and rebuilds the tables.
     */
    public ContentDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist. An existing file keeps its schema
        // until the version number changes.
        addCourseTable(db);
        addModuleTable(db);
        addSectionsTable(db);
        addPagesTable(db);
    }

    /**
     * _id INTEGER PRIMARY KEY makes _id the SQLite row id, so db.insert returns this value and the
     * provider builds item uris from it.
     */
    private void addCourseTable(SQLiteDatabase db){
        db.execSQL("CREATE TABLE courseTable (" +
                "_id INTEGER PRIMARY KEY, " +
                "courseName TEXT, " +
                "courseIcon TEXT, " +
                "courseAccent TEXT, " +
                "courseCode TEXT);");
    }

    /**
     * courseID links each module to a courseTable row, while courseCode keeps the course code as
     * text beside it.
     */
    private void addModuleTable (SQLiteDatabase db){
        //CREATE MODULES TABLE
        db.execSQL("CREATE TABLE modulesTable (" +
                "_id INTEGER PRIMARY KEY, " +
                "testPasscode INTEGER, " +
                "code TEXT, " +
                "fileName TEXT, " +
                "moduleName TEXT, " +
                "questionsFileName TEXT, " +
                "confidenceTestTitle TEXT, " +
                "digitalTestTitle TEXT, " +
                "digitalTestIcon TEXT, " +
                "confidenceTestIcon TEXT, " +
                "courseCode TEXT, " +
                "courseID INTEGER, "+
                "FOREIGN KEY (courseID) REFERENCES courseTable (_id));");
    }
    private void addPagesTable (SQLiteDatabase db){
        //CREATE PAGES TABLE
        db.execSQL("CREATE TABLE pagesTable (" +
                "_id INTEGER PRIMARY KEY, " +
                "title TEXT, " +
                "url TEXT, " +
                "audioFile TEXT, " +
                "courseCode TEXT, " +
                "imgURL TEXT, " +
                "vidURL TEXT, " +
                "path TEXT, " +
                "sectionColor TEXT, "+
                "pageText TEXT, "+
                "section_id INTEGER, "+
                "FOREIGN KEY (section_id) REFERENCES sectionsTable (_id));");
    }

    /**
     * moduleID refers to modulesTable._id, and pagesTable refers to this table's _id through
     * section_id.
     */
    private void addSectionsTable (SQLiteDatabase db){
        //CREATE SECTIONS TABLE
        db.execSQL("CREATE TABLE sectionsTable (" +
                "_id INTEGER PRIMARY KEY, " +
                "title TEXT, " +
                "icon TEXT, " +
                "passcode INTEGER, " +
                "color TEXT, " +
                "moduleCode TEXT, " +
                "questions TEXT, " +
                "moduleID TEXT, " +
                "FOREIGN KEY (moduleID) REFERENCES modulesTable (_id));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored: every upgrade drops each listed table,
        // contentTable included, and recreates four tables, so no stored rows survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + "courseTable");
        db.execSQL("DROP TABLE IF EXISTS " + "contentTable");
        db.execSQL("DROP TABLE IF EXISTS " + "sectionsTable");
        db.execSQL("DROP TABLE IF EXISTS " + "modulesTable");
        db.execSQL("DROP TABLE IF EXISTS " + "pagesTable");
        addCourseTable(db);
        addModuleTable(db);
        addPagesTable(db);
        addSectionsTable(db);
    }
}
