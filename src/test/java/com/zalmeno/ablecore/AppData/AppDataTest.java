/*
 * Checks that AppData, taken from AppModule's observable, reads the organisation's configuration
 * when no user is stored, and that storing a pupil and refreshing adds that role's help file,
 * courses, tests and question sets. Every test begins with the static AppData.appData set to null,
 * so each loadAppData call starts from no stored AppData. logInPupil follows the app's login path:
 * it deserialises the bundled login response, stores the user with a password, then calls
 * refreshUser before refreshAppData. One test writes a questions file before loading so that its
 * contents decide the module's questions, and the last test covers ContactList grouping.
 */
package com.zalmeno.ablecore.AppData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.LoginResponseDeserializer;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import objects.AbleCourse;
import objects.AbleQuestion;
import objects.TestData;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    /**
     * JUnit runs this before every test, whatever a previous test refreshed into the field, so
     * none of them depends on the order the tests run in.
     */
    @Before
    public void forgetTheLastTestsAppData() {
        // the singleton outlives each test's application
        AppData.appData = null;
    }

    private AppData loadAppData() {
        // blockingFirst holds the test thread until the observable emits its first AppData and
        // returns it, or rethrows the error the observable ends with.
        return new AppModule().getAppData().blockingFirst();
    }

    /** Logs in as the server's pupil the way LoginFragment does: store the user, then refresh. */
    private void logInPupil(AppData appData) throws Exception {
        String json;
        // The resource sits at the classpath root; getResourceAsStream gives null for a missing
        // resource, which would fail here on readAllBytes, and try-with-resources closes the
        // stream.
        try (InputStream in = getClass().getResourceAsStream("/login_pupil.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The deserialiser is called directly on the parsed tree, so the context argument is
        // passed as null.
        AbleUser user = new LoginResponseDeserializer().deserialize(new JsonParser().parse(json), AbleUser.class, null);
        AbleUser.addUserToDB(user, "S3cret!", AbleApplication.getInstance());
        // refreshUser comes before refreshAppData so that the refresh of the data already sees the
        // stored user; the Pupil help file and courses in the second test are read after this pair
        // of calls.
        appData.refreshUser();
        appData.refreshAppData();
    }

    @Test
    public void loadsTheConfigurationForThePublicUser() {
        AppData appData = loadAppData();

        // With no stored user, getAbleUser gives an AbleUser whose isEmpty is true, so callers
        // test isEmpty rather than null.
        assertTrue(appData.getAbleUser().isEmpty());
        assertEquals("#1565C0", appData.getTintColor());
        assertEquals("DSAT", appData.getOrganisationData().getCode());
        assertEquals("logo", appData.getOrganisationData().getLogoUrl());
        assertTrue(appData.isLoginRequired());
        assertEquals("https://news.example/rss/news.xml", appData.getRssData().getNewsUrl());
        assertEquals("dsat_schools", appData.getTwitterID());
        assertEquals("Our Schools", appData.getLocationData().getLocationsTitle());
        ArrayList<Location> schools = appData.getLocationData().getLocationList();
        assertEquals(3, schools.size());
        assertEquals("school_logo", schools.get(0).getLogo());
        // Doubles are compared with a tolerance of 1e-9, not exactly.
        assertEquals(-1.8904, schools.get(0).getLng(), 1e-9);
        // Three login types for the public user; the second test expects the same three after the
        // refresh.
        assertEquals(3, appData.getLoginTypesData().size());
        // the staff directory is read, each group sorted by name
        assertEquals(3, appData.getStaffMap().size());
        // The "ALL" group is one of the three keys, and Alex Jones comes first in it.
        assertEquals("Alex Jones", appData.getStaffMap().get("ALL").get(0).getName());
        // courses and the role's help file wait for a user
        assertNull(appData.getCoursesManager());
        assertNull(appData.getHelpFile());
    }

    @Test
    public void importsTheCoursesAndQuestionsOfAStoredUsersRole() throws Exception {
        AppData appData = loadAppData();
        logInPupil(appData);

        assertEquals("Pupil", appData.getAbleUser().getRole());
        // The help file is a path chosen for the stored user's role, and it is null until a user
        // is stored.
        assertEquals("dsat/need_help.html", appData.getHelpFile());
        // the refresh reads the login roles again without repeating them
        assertEquals(3, appData.getLoginTypesData().size());
        ArrayList<AbleCourse> courses = appData.getCoursesManager().getCourses();
        assertEquals(1, courses.size());
        assertEquals(1, courses.get(0).getModules().size());
        assertEquals("PUPIL1", courses.get(0).getModules().get(0).getModuleCode());

        // the module's test and the Sharing section's test, each with both question sets
        ArrayList<TestData> tests = appData.getCoursesManager().getDigitalTests();
        assertEquals(2, tests.size());
        assertEquals("4321", tests.get(0).getPassCode());
        for (TestData test : tests) {
            // Both maps are looked up with the very TestData objects getDigitalTests returned, so
            // the lookup works whether TestData compares by identity or by value.
            assertEquals(3, appData.getDigitalTestQuestionsMap().get(test).size());
            assertEquals(3, appData.getConfidenceQuestionsMap().get(test).size());
        }
        AbleQuestion first = appData.getDigitalTestQuestionsMap().get(tests.get(0)).get(0);
        assertEquals("A strong password uses your pet's name.", first.getText());
        // In the bundled file the first question's answer index is 1; in the file the third test
        // writes, an answer of "true" gives index 0.
        assertEquals(1, first.getAnswerIndex());
        assertEquals("Names are easy to guess. Use three random words instead.", first.getExplanationText());
    }

    @Test
    public void dropsAQuestionWithoutAnAnswer() throws Exception {
        // a downloaded questions file takes the place of the bundled one
        File download = new File(AbleApplication.getInstance().getFilesDir(), "dsat_pupil_m1_questions.json");
        try (FileOutputStream out = new FileOutputStream(download)) {
            // The JSON holds two DigitalCertificate entries, only the first of which has an
            // answer, and one ConfidenceTest entry that has an answer but no questionText.
            out.write(("{\"DigitalCertificate\":[{\"questionText\":\"Kept\",\"answer\":\"true\"},{\"questionText\":\"No answer\"}],"
                    + "\"ConfidenceTest\":[{\"answer\":\"false\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        AppData appData = loadAppData();
        logInPupil(appData);

        // Index 0 is the module's test, the first of the two that the second test counts.
        TestData moduleTest = appData.getCoursesManager().getDigitalTests().get(0);
        ArrayList<AbleQuestion> digital = appData.getDigitalTestQuestionsMap().get(moduleTest);
        assertEquals(1, digital.size());
        assertEquals("Kept", digital.get(0).getText());
        assertEquals(0, digital.get(0).getAnswerIndex());
        // The lone ConfidenceTest entry, which has an answer but no questionText, still leaves
        // this list empty.
        assertTrue(appData.getConfidenceQuestionsMap().get(moduleTest).isEmpty());
    }

    @Test
    public void lettersGroupTheContactsAndOnlyANamelessOneIsDropped() {
        ContactList contacts = new ContactList();
        // The empty name is mixed in among real ones to show it is the only entry lost.
        for (String name : new String[]{"Amy", "Ann", "", "Bob"}) {
            Contact contact = new Contact();
            contact.setName(name);
            contacts.add(contact);
        }
        // addAlphabet returns a new list with one header entry per first letter, placed before
        // that letter's names: Amy and Ann share "A", Bob gets "B", and "" is dropped, giving five
        // entries from four.
        ContactList grouped = ContactList.addAlphabet(contacts);
        ArrayList<String> names = new ArrayList<>();
        for (Contact contact : grouped)
            names.add(contact.getName());
        assertEquals(Arrays.asList("A", "Amy", "Ann", "B", "Bob"), names);

        // a filter that matched nothing gives nothing to group
        assertTrue(ContactList.addAlphabet(new ContactList()).isEmpty());
        // All four grouping methods must accept an empty list and give back an empty one.
        assertTrue(ContactList.addLocations(new ContactList()).isEmpty());
        assertTrue(ContactList.addRoles(new ContactList()).isEmpty());
        assertTrue(ContactList.addDepartments(new ContactList()).isEmpty());
    }
}
