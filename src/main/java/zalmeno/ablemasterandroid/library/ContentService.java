/*
 * Declares the course content operations available to callers: building the accordion headers and
 * section page map, listing digital tests, setting the role, loading and clearing course data, and
 * searching page text.
 */
package zalmeno.ablemasterandroid.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import objects.ContentMenu;
import objects.SearchResult;
import objects.TestData;

public interface ContentService {
    LinkedHashMap<ContentMenu, List<ContentMenu>> getContentMap();
    ArrayList<ContentMenu> getListDataHeader();
    int getNumberOfSection();
    ArrayList<TestData> getDigitalTests();
    void setRole(String role);
    void addCourseToDB(String s) throws Exception;
    void deleteCourseData();
    HashMap<ContentMenu,SearchResult> queryPage(String query);
}
