/*
 * Shows a numeric keypad that must be passed before the digital test opens. Each digit button
 * appends its label to enteredPin and calls checkPin, and the delete button trims the last
 * character. checkPin compares only when the entry is exactly four characters long, checking it
 * against the passcode held by the content menu. A match swaps in the test fragment; a mismatch
 * tints the field red and shows a snackbar. withContentMenu must be called before the view is
 * created, because onViewCreated reads the menu's question list.
 */
package com.zalmeno.ableview.DigitalTest

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton

import com.zalmeno.ableview.R

import objects.AbleQuestion

class PinFragment : Fragment(), View.OnClickListener {

    var contentMenu: DigitalCertificateTestContentMenu? = null
    /**
     * Mirrors the text shown in the edit field. Every change here is followed by a setText with
     * the same value.
     */
    var enteredPin = ""
    var questions: ArrayList<AbleQuestion> = arrayListOf()

    /**
     * Any view other than the delete button is treated as a Button, so only the digit keys and
     * delete may be wired to this listener.
     */
    override fun onClick(v: View?) {

        if (v!!.id == R.id.fragment_pin_delete) {

            //Remove a digit
            if (enteredPin.length > 0) {
                // Drops the last character, so "123" becomes "12". The tint goes back to gray
                // because the entry is no longer a full PIN.
                enteredPin = enteredPin.substring(0, enteredPin.length-1)
                view!!.findViewById<EditText>(R.id.fragment_pin_editText).setText(enteredPin)

                // backgroundTintList needs API 21 (Lollipop), so older devices get no colour
                // feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val editText = view!!.findViewById<EditText>(R.id.fragment_pin_editText)
                    editText.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
                }
            }

        } else {

            // The PIN is built from each key's visible text, so the labels must be the digits.
            enteredPin += (v as Button).text
            view!!.findViewById<EditText>(R.id.fragment_pin_editText).setText(enteredPin)
            checkPin()
        }
    }

    private fun checkPin() {

        // A wrong PIN is not cleared. A fifth digit gives length 5, which only tints the field
        // gray; deleting back to four characters triggers the comparison again.
        if (enteredPin.length == 4) {
            // Compares against the passcode in the menu's test data. A null passcode never
            // matches.
            if (enteredPin.equals(contentMenu!!.testData!!.passCode)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val editText = view!!.findViewById<android.widget.EditText>(R.id.fragment_pin_editText)
                    editText.backgroundTintList = ColorStateList.valueOf(Color.GREEN)
                }

                // Replaces whatever is in content_frame with the test and passes on the same
                // content menu.
                activity!!.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                        .replace(R.id.content_frame, DigitalCertificateFragment().withContentMenu(contentMenu), "Digital Test")
                        .commit()

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val editText = view!!.findViewById<android.widget.EditText>(R.id.fragment_pin_editText)
                    editText.backgroundTintList = ColorStateList.valueOf(Color.RED)
                }

                val snackbar = Snackbar.make(view!!.findViewById(R.id.fragment_pin_parent) as FrameLayout,
                        getString(R.string.pin_code_incorrect),
                        Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val editText = view!!.findViewById<android.widget.EditText>(R.id.fragment_pin_editText)
                editText.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
            }
        }
    }

    /**
     * Returns this fragment so creation and setup can be chained, as in
     * PinFragment().withContentMenu(menu).
     */
    fun withContentMenu(contentMenu: DigitalCertificateTestContentMenu): PinFragment {
        this.contentMenu = contentMenu
        return  this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_pin, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {

        this.view!!.findViewById<Button>(R.id.fragment_pin_one).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_two).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_three).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_four).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_five).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_six).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_seven).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_eight).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_nine).setOnClickListener(this)
        this.view!!.findViewById<Button>(R.id.fragment_pin_zero).setOnClickListener(this)
        this.view!!.findViewById<ImageButton>(R.id.fragment_pin_delete).setOnClickListener(this)
        // Sets the digits to black regardless of the theme's text colour.
        this.view!!.findViewById<android.widget.EditText>(R.id.fragment_pin_editText).setTextColor(Color.BLACK)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val editText = this.view!!.findViewById<android.widget.EditText>(R.id.fragment_pin_editText)
            editText.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
        }

        // Copies the menu's questions into this fragment's list. contentMenu and its questionsList
        // must both be set by this point.
        questions.addAll(contentMenu!!.questionsList!!)

        super.onViewCreated(view, savedInstanceState)
    }
}
