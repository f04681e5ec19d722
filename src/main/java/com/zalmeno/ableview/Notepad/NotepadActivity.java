package com.zalmeno.ableview.Notepad;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.R;

/**
 * The logged-in user's notepad: one free text note per username, kept on the device (preference
 * file "notepad") and saved whenever the screen is left.
 */
public class NotepadActivity extends AppCompatActivity {

    private SharedPreferences preferences;
    private String username;
    private EditText noteEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        setTitle(getString(R.string.notepad));

        // The caller passes the app's tint colour for the action bar.
        String color = getIntent().getStringExtra("color");
        // Color.parseColor throws on a malformed colour. Without a colour or an action bar, the
        // theme's colour stays.
        if (color != null && getSupportActionBar() != null)
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));

        // The note belongs to the user in the user table (the menu offers it to logged-in users only).
        Cursor userCursor = getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI,
                new String[]{UserProviderContract.UserEntry.COLUMN_NAME}, null, null, null);
        // Only the first user row is read. With no cursor or no rows, username stays null.
        if (userCursor != null) {
            if (userCursor.moveToFirst())
                username = userCursor.getString(0);
            userCursor.close();
        }

        preferences = getSharedPreferences("notepad", MODE_PRIVATE);
        noteEditText = (EditText) findViewById(R.id.activity_notepad_note);
        // A user with no saved note starts with an empty field.
        noteEditText.setText(preferences.getString(username, ""));
    }

    @Override
    protected void onPause() {
        // The note is saved every time the screen is left. apply() updates the preferences in
        // memory at once and writes to disk in the background.
        preferences.edit().putString(username, noteEditText.getText().toString()).apply();
        super.onPause();
    }
}
