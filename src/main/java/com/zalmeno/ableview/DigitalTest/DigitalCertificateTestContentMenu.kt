/*
 * Describes a menu entry for a digital certificate test and decides which screen opens when the
 * entry is chosen. The long constructor fills the inherited menu fields and keeps the user, test
 * data and question list. The screens it creates read that data back through this object.
 * getFragment looks up the newest stored result for the test's course and module and the user's
 * role. It then opens a result screen, a PIN screen or the test itself.
 */
package com.zalmeno.ableview.DigitalTest

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Parcel
import android.support.v4.app.Fragment
import android.util.Log

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract
import com.zalmeno.ableview.Helpers.Utility

import java.io.UnsupportedEncodingException
import java.text.ParseException

import objects.AbleQuestion
import objects.ContentMenu
import objects.TestData

class DigitalCertificateTestContentMenu : ContentMenu {

    var currentUser: AbleUser? = null
        private set

    //region - Fragment Data
    var testData: TestData? = null
        private set
    var questionJsonPath: String? = null
        private set
    var questionsList: ArrayList<AbleQuestion>? = null
        private set
    //endregion

    var tintColor: String? = ""
        private set
    var isPublicApp: Boolean = false
        private set

    constructor() : super()

    /**
     * Reads in the same order writeToParcel writes: superclass state first, then the user.
     */
    constructor(`in`: Parcel) : super(`in`) {
        currentUser = `in`.readSerializable() as AbleUser
    }

    constructor(
            title: String,
            icon: String,
            header: String,
            currentUser: AbleUser,
            testData: TestData,
            questionsList: ArrayList<AbleQuestion>,
            tint: String,
            isLoginRequired: Boolean) : super() {
        this.text = title
        this.icon = icon
        this.isClickable = true
        this.isExpandable = false
        this.headerImage = header
        this.itemType = ContentMenu.Type.DigitalCertificateFrag
        this.currentUser = currentUser

        this.testData = testData
        this.questionJsonPath = testData.questionsFile
        this.questionsList = questionsList
        this.path = "digital-test"

        this.tintColor = tint
        // Inverse of isLoginRequired, so a test that needs no login is marked public.
        this.isPublicApp = if (isLoginRequired) false else true

    }

    @Throws(UnsupportedEncodingException::class, ParseException::class)
    override fun getFragment(context: Context): Fragment {

        var fragment: Fragment
        var passcode: String? = null

        // Read once here and used by both the no-result branch and the expired-result branch
        // below.
        passcode = this.testData!!.passCode

        // Narrows results to this test's course and module and to the current user's role. Sorting
        // by date DESC puts the newest row first.
        val selection = "course =? AND module=? AND userRole=?"
        val selectionArgs = arrayOf(this.testData!!.courseCode, this.testData!!.moduleCode, this.currentUser!!.role)
        val resultsCursor : Cursor

        resultsCursor = context.contentResolver.query(UserProviderContract.ResultEntry.CONTENT_URI, null, selection, selectionArgs, "date DESC")!!
        // Only the first matching row, the newest, is read.
        resultsCursor.moveToFirst()
        // An empty cursor means the user has no stored result for this test, so the test is
        // offered.
        if (resultsCursor.count < 1 ){

            //No previous results exist, display pin/test
            Log.d("MainActivity", "No Results Found")
            // A passcode counts as set only when it is non-null, non-empty and not the literal
            // text "null". For example, a passcode of "null" skips the PIN and opens the test
            // directly.
            if ( passcode != null && passcode.isNotEmpty() && passcode != "" && passcode != "null"){
                fragment = PinFragment().withContentMenu(this)
            }else{
                fragment = DigitalCertificateFragment().withContentMenu(this)
            }
        }
        else{
            //Results exist, check whether they are still in date
            val date = resultsCursor.getString(resultsCursor.getColumnIndex("date"))

            Log.v("DATE", Utility.checkDate(date).toString())
            // When checkDate returns true, the stored result is shown. Otherwise the test is
            // offered again, behind the PIN if one is set.
            if (Utility.checkDate(date)){

                //Results are in date, proceed to display
                fragment = TestResultFragment()
                // TestResultFragment gets the user and test data as arguments under the keys
                // "user" and "testData". The other two fragments receive this menu object through
                // withContentMenu instead.
                val b = Bundle()
                b.putSerializable("user", this.currentUser)
                b.putSerializable("testData", this.testData)
                fragment.arguments = b
            }
            else{
                if ( passcode != null && passcode.isNotEmpty() && passcode != "" && passcode != "null"){
                    fragment = PinFragment().withContentMenu(this)
                }else{
                    fragment = DigitalCertificateFragment().withContentMenu(this)
                }
            }
        }

        return fragment
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(currentUser)
    }
}
