/*
 * Declares get and set methods for a test's course code, module code, section title, passcode,
 * test title and questions file; setModuleCode takes no argument, unlike the other setters.
 */
package zalmeno.ablemasterandroid.library;

public interface TestDataService {
    void setCourseCode(String courseCode);

    void setModuleCode();

    String getModuleCode();

    void setSectionTitle(String sectionTitle);

    String getSectionTitle();

    void setPassCode(String passCode);

    String getPassCode();

    void setTestTitle(String testTitle);

    String getTestTitle();

    void setQuestionsFile(String questionsFile);

    String getQuestionsFile();

    String getCourseCode();
}
