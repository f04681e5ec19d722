/*
 * Carries what the confidence test screen needs: the user, the questions file path taken from the
 * test data, the confidence and digital question lists and a tint color string. The constructor
 * also fixes the item type to ConfidenceFrag and the path to "confidence-test". getFragment hands
 * the whole object to a new ConfidenceTestFragment through its argument bundle, so the fragment
 * reads the question lists from this menu rather than loading them itself.
 */
package com.zalmeno.ableview.ConfidenceTest;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ableview.DigitalTest.DigitalCertificateTestContentMenu;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import objects.AbleQuestion;
import objects.ContentMenu;
import objects.TestData;

public class ConfidenceTestContentMenu extends ContentMenu implements Serializable {

    private AbleUser currentUser;
    private String questionJsonPath;
    /**
     * Not set by the constructor; stays null until setDigitalCertificateTestContentMenu is called.
     */
    private DigitalCertificateTestContentMenu digitalCertificateTestContentMenu;
    private ArrayList<AbleQuestion> confidenceTestQuestions;
    private ArrayList<AbleQuestion> digitalTestQuestions;
    private String tintColor;

    public ConfidenceTestContentMenu() {
    }

    public ConfidenceTestContentMenu(String title, String icon, boolean clickable, boolean expandable, String header,
                                     AbleUser currentUser, TestData testData, ArrayList<AbleQuestion> confidenceTestQuestions,
                                     ArrayList<AbleQuestion> digitalTestQuestions, String tintColor) {

        setText(title);
        setIcon(icon);
        setClickable(clickable);
        setExpandable(expandable);
        setHeaderImage(header);
        setItemType(Type.ConfidenceFrag);
        this.currentUser = currentUser;
        // Only the file path is kept, not the TestData itself; a null testData throws here.
        this.questionJsonPath = testData.getQuestionsFile();
        this.confidenceTestQuestions = confidenceTestQuestions;
        this.digitalTestQuestions = digitalTestQuestions;
        this.tintColor = tintColor;
        setPath("confidence-test");

    }

    public AbleUser getCurrentUser() {
        return currentUser;
    }

    public String getQuestionJsonPath() {
        return questionJsonPath;
    }

    public void setDigitalCertificateTestContentMenu(DigitalCertificateTestContentMenu digitalCertificateTestContentMenu) {
        this.digitalCertificateTestContentMenu = digitalCertificateTestContentMenu;
    }

    public ArrayList<AbleQuestion> getConfidenceTestQuestions() {
        return confidenceTestQuestions;
    }

    public ArrayList<AbleQuestion> getDigitalTestQuestions() {
        return digitalTestQuestions;
    }

    public DigitalCertificateTestContentMenu getDigitalCertificateTestContentMenu() {
        return digitalCertificateTestContentMenu;
    }

    @Override
    public Fragment getFragment() throws UnsupportedEncodingException {
        // The tint is passed twice; the fragment's setArguments override then overwrites it with
        // the same value from the bundle.
        Fragment newFragment = new ConfidenceTestFragment().withTintColor(tintColor);

        //Bundle to send to the fragment containing this menus object
        Bundle dependencies = new Bundle();
        // The fragment's setArguments reads this back under the key "object"; saving the bundle
        // serializes the menu with both question lists, so every value it holds must itself be
        // serializable.
        dependencies.putSerializable("object", this);
        dependencies.putString("tintColor", tintColor);
        newFragment.setArguments(dependencies);
        return newFragment;
    }

}
