package com.zalmeno.walkthrough

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

/**
 * Asks the user to rate the app. Rating opens the app's page in the store (the store app, else
 * its web page) and returns RESULT_OK; "Not now" or back returns nothing.
 */
class RateAppDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate_app_dialog)
        setTitle(R.string.rate_the_app)

        findViewById<Button>(R.id.activity_rate_app_dialog_rate).setOnClickListener {
            try {
                // A market: link needs a store app; with none installed startActivity throws
                // ActivityNotFoundException and the catch opens the web page.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
            // Set before finish() so the caller gets RESULT_OK whichever page opened.
            setResult(RESULT_OK)
            finish()
        }

        // No result is set, so the caller sees RESULT_CANCELED, as it does after back.
        findViewById<Button>(R.id.activity_rate_app_dialog_later).setOnClickListener { finish() }
    }
}
