/*
 * Reads a test's settings out of a Bundle into one object: buildTest copies each string that is
 * present, insists on a module code, course code and questions file, then adds the optional titles
 * and icons. The key constants are the names callers must use when filling the Bundle.
 */
package objects;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Holds the test values read from a bundle.
 */
public class TestData implements Serializable{

    /**
     * These are Bundle keys; a missing key or a non-String value reads as null and leaves the
     * field unset.
     */
    public static final String MODULE_CODE_KEY = "moduleCode";
    public static final String COURSE_CODE_KEY = "courseCode";
    public static final String DIGITAL_TEST_TITLE = "digitalTestTitle";
    public static final String CONFIDENCE_TEST_TITLE = "confidenceTestTitle";
    public static final String SECTION_TITLE_KEY = "sectionTitle";
    public static final String QUESTIONS_FILE_KEY = "questionsFile";
    public static final String PASSCODE_KEY = "passCode";
    public static final String CONFIDENCE_TEST_ICON = "confidenceTestIcon";
    public static final String DIGITAL_TEST_ICON = "digitalTestIcon";

    /**
     * All fields start null, and each stays null unless its key holds a string.
     */
    private String moduleCode, courseCode, sectionTitle, questionsFile, passCode, digitalTestTitle, confidenceTestTitle, digitalTestIcon, confidenceTestIcon;

    /**
     * Builds the test data object from the given bundle.
     */
    public static TestData buildTest(Bundle bundle) throws Exception{
        // Throws a plain Exception for the first missing required value, checked in the order
        // module code, course code, questions file; the section title and passcode are optional
        // even though they are read before the checks.
        TestData data = new TestData();

        // Each value is read twice, once to test for null and once to store it.
        if(bundle.getString(MODULE_CODE_KEY) != null) data.setModuleCode(bundle.getString(MODULE_CODE_KEY));
        if(bundle.getString(COURSE_CODE_KEY) != null) data.setCourseCode(bundle.getString(COURSE_CODE_KEY));
        if(bundle.getString(SECTION_TITLE_KEY) != null) data.setSectionTitle(bundle.getString(SECTION_TITLE_KEY));
        if(bundle.getString(QUESTIONS_FILE_KEY) != null) data.setQuestionsFile(bundle.getString(QUESTIONS_FILE_KEY));
        if(bundle.getString(PASSCODE_KEY) != null) data.setPassCode(bundle.getString(PASSCODE_KEY));

        if(data.getModuleCode()==null){
            throw new Exception("Test Module Code can't be null");
        }
        if(data.getCourseCode()==null){
            throw new Exception("Test Course Code can't be null");
        }
        if(data.getQuestionsFile()==null){
            throw new Exception("Test Question File can't be null");
        }

        //the remaining values are optional
        if(bundle.getString(DIGITAL_TEST_TITLE) != null) data.setDigitalTestTitle(bundle.getString(DIGITAL_TEST_TITLE));
        if(bundle.getString(CONFIDENCE_TEST_TITLE) != null) data.setConfidenceTestTitle(bundle.getString(CONFIDENCE_TEST_TITLE));
        if(bundle.getString(CONFIDENCE_TEST_ICON) != null) data.setConfidenceTestIcon(bundle.getString(CONFIDENCE_TEST_ICON));
        if(bundle.getString(DIGITAL_TEST_ICON) != null) data.setDigitalTestIcon(bundle.getString(DIGITAL_TEST_ICON));

        return data;
    }
    /* Setters */
    public void setConfidenceTestTitle(String confidenceTestTitle) {
        this.confidenceTestTitle = confidenceTestTitle;
    }
    public void setDigitalTestTitle(String digitalTestTitle){
        this.digitalTestTitle = digitalTestTitle;
    }
    /**
     * Course and module codes also have public setters, so they can be changed after buildTest has
     * checked them.
     */
    public void setCourseCode(String courseCode){
        this.courseCode = courseCode;
    }
    public void setModuleCode(String moduleCode){
        this.moduleCode = moduleCode;
    }
    /**
     * Private, so passCode, sectionTitle and questionsFile can be set only from a Bundle through
     * buildTest.
     */
    private void setPassCode(String passcode){
        this.passCode = passcode;
    }
    private void setSectionTitle(String sectionTitle){
        this.sectionTitle = sectionTitle;
    }
    private void setQuestionsFile(String questionsFile){
        this.questionsFile = questionsFile;
    }
    /* Getters */
    public String getPassCode() {
        return passCode;
    }
    public String getCourseCode(){
        return this.courseCode;
    }
    public String getModuleCode(){
        return this.moduleCode;
    }
    public String getSectionTitle(){
        return this.sectionTitle;
    }
    public String getQuestionsFile() {
        return questionsFile;
    }
    public String getDigitalTestTitle() {
        return digitalTestTitle;
    }
    public String getConfidenceTestTitle() {
        return confidenceTestTitle;
    }

    public void setDigitalTestIcon(String digitalTestIcon) {
        this.digitalTestIcon = digitalTestIcon;
    }

    public String getDigitalTestIcon() {
        return digitalTestIcon;
    }

    public void setConfidenceTestIcon(String confidenceTestIcon) {
        this.confidenceTestIcon = confidenceTestIcon;
    }

    public String getConfidenceTestIcon() {
        return confidenceTestIcon;
    }
}
