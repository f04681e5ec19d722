package com.zalmeno.ableview.StaffDirectory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

/**
 * A list of choices for the staff directory (sort, filter, group). The chosen one is written to
 * the "staffDirectory" preferences, which StaffDirectoryMaster reads back when this screen returns
 * RESULT_OK. Check marks take the "color" extra.
 */
abstract class StaffDirectoryChoiceActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any choice method is called, so saveChoice and getCheckedChoice can
     * use it.
     */
    protected SharedPreferences sharedPreferences;

    /** The texts shown, one per choice. */
    protected abstract String[] getChoices();

    /** The position of the choice now in force, or -1. */
    protected abstract int getCheckedChoice();

    /** Writes the choice at this position to sharedPreferences. */
    protected abstract void saveChoice(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("staffDirectory", Context.MODE_PRIVATE);
        final String color = getIntent().getStringExtra("color");

        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // getChoices is read once here, and the list keeps that array for its lifetime.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, getChoices()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                // Without the "color" extra the check mark keeps the theme's colour. A colour
                // parseColor cannot read throws.
                if (color != null) {
                    row.setCheckMarkTintList(ColorStateList.valueOf(Color.parseColor(color)));
                }
                return row;
            }
        });
        // -1 leaves no row checked.
        if (getCheckedChoice() >= 0) {
            listView.setItemChecked(getCheckedChoice(), true);
        }
        // apply updates the in-memory preferences at once, so the caller already reads the new
        // value when it gets RESULT_OK.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            saveChoice(position);
            setResult(RESULT_OK);
            finish();
        });
        setContentView(listView);
    }
}
