/*
 * Checks that CoursesManager imports the courses.json test resource for one role into the content
 * database and reads courses, modules, sections, pages, tests and search results back. Before each
 * test, importForPupil prepares the content provider contract, builds the manager with the code
 * DSAT, sets the role to Pupil and imports the file, so each test sees only what a pupil import
 * stores. The last test writes one page through AblePage directly and reads it back, outside the
 * manager.
 */
package zalmeno.ablemasterandroid.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import objects.AbleCourse;
import objects.AbleModule;
import objects.AblePage;
import objects.AbleSection;
import objects.ContentMenu;
import objects.SearchResult;
import objects.TestData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoursesManagerTest {
    private Application application;
    private CoursesManager coursesManager;

    @Before
    public void importForPupil() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // The contract is prepared on the test application before the manager touches the
        // database.
        ContentProviderContract.prepareContract(application);
        String courses;
        try (InputStream in = getClass().getResourceAsStream("/courses.json")) {
            courses = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        coursesManager = new CoursesManager(application, application, "DSAT");
        // The role is set before addCourseToDB because it decides which modules the import stores.
        coursesManager.setRole("Pupil");
        coursesManager.addCourseToDB(courses);
    }

    @Test
    public void importsOnlyTheModulesOfTheRole() {
        ArrayList<AbleCourse> courses = coursesManager.getCourses();
        assertEquals(1, courses.size());
        AbleCourse course = courses.get(0);
        assertEquals("CDSATDL", course.getCourseCode());
        assertEquals("#1565C0", course.getAccentColor());
        // Only the pupil module PUPIL1 is stored; the staff module is left out, as the search test
        // also shows.
        assertEquals(1, course.getModules().size());
        AbleModule module = course.getModules().get(0);
        assertEquals("PUPIL1", module.getModuleCode());

        ArrayList<AbleSection> sections = module.getSections();
        assertEquals(2, sections.size());
        assertEquals("Passwords", sections.get(0).getText());
        ArrayList<ContentMenu> pages = sections.get(0).getPages();
        assertEquals(2, pages.size());
        assertEquals("Strong passwords", pages.get(0).getText());
        assertEquals("dsat/pupil_passwords.html", pages.get(0).getHtml());
        assertEquals("header_passwords", pages.get(0).getHeaderImage());
        // The path joins the scheme, the lowercased course and module codes, the lowercased role,
        // then the section and page titles as written.
        assertEquals("is-dsat://cdsatdl/pupil1/pupil/Passwords/Strong passwords", pages.get(0).getPath());
        // a page without a header image is read back too
        assertNull(pages.get(1).getHeaderImage());
        assertEquals("Sharing", sections.get(1).getPages().get(0).getVideo());
        // The section count matches the two sections of the one imported module.
        assertEquals(2, coursesManager.getNumberOfSection());

        // one test for the module and one for the section that names a questions file
        ArrayList<TestData> tests = coursesManager.getDigitalTests();
        // Two tests come back: the module's own test first, then the one for the Sharing section.
        assertEquals(2, tests.size());
        assertEquals("dsat_pupil_m1_questions.json", tests.get(0).getQuestionsFile());
        assertEquals("Pupil Licence Test", tests.get(0).getDigitalTestTitle());
        assertEquals("Sharing", tests.get(1).getSectionTitle());
    }

    @Test
    public void searchFindsAPageByAWordOfItsText() {
        HashMap<ContentMenu, SearchResult> results = coursesManager.queryPage("birthday");
        assertEquals(1, results.size());
        ContentMenu page = results.keySet().iterator().next();
        assertEquals("Strong passwords", page.getText());
        assertEquals("CDSATDL", page.getCourseCode());
        SearchResult result = results.get(page);
        // The overview marks the matched word with font markup, so the text holds birthday
        // followed by the closing tag.
        assertTrue(result.getOverviewText().contains("birthday</font>"));
        assertEquals(1, result.getCount());

        // the staff module was not imported for a pupil, and an absent word finds nothing
        assertTrue(coursesManager.queryPage("safeguarding").isEmpty());
        assertTrue(coursesManager.queryPage("zebra").isEmpty());
    }

    @Test
    public void aPagesOwnImageAndVideoCountWhenItsHeaderLacksThem() throws Exception {
        // Section 99 and an empty header object leave only the page's own img and videoURL to
        // supply its image and video.
        AblePage.addPageToDB("CDSATDL", 99, new JSONObject("{\"title\":\"Own media\",\"url\":\"dsat/pupil_passwords.html\","
                + "\"header\":{},\"img\":{\"url\":\"header_own.jpg\"},\"videoURL\":\"Own\"}"), "path", "#000000", application);
        ArrayList<ContentMenu> pages = AblePage.getPages(application, "CDSATDL", "PUPIL1", 99);
        assertEquals(1, pages.size());
        // The img url header_own.jpg comes back as header_own, without its file extension.
        assertEquals("header_own", pages.get(0).getHeaderImage());
        assertEquals("Own", pages.get(0).getVideo());
    }
}
