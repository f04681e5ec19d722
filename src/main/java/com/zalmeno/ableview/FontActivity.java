package com.zalmeno.ableview;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Lets the user pick the text size of the content screens, with a sample shown at the chosen
 * size. Apply stores it (preference file "textSize", key "textSize", in sp) and returns RESULT_OK
 * when it changed, so the caller redraws its screen; back leaves it as it was.
 */
public class FontActivity extends AppCompatActivity {

    private static final String PREFERENCES = "textSize";
    private static final String TEXT_SIZE_KEY = "textSize";
    private static final int DEFAULT_TEXT_SIZE = 17;
    private static final int MIN_TEXT_SIZE = 12;
    private static final int MAX_TEXT_SIZE = 30;

    private SharedPreferences preferences;
    private int textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        setTitle(getString(R.string.text_size));

        preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        // With nothing stored, the size is 17.
        textSize = preferences.getInt(TEXT_SIZE_KEY, DEFAULT_TEXT_SIZE);

        final TextView sample = (TextView) findViewById(R.id.activity_font_sample);
        final SeekBar seekBar = (SeekBar) findViewById(R.id.activity_font_size);
        Button applyButton = (Button) findViewById(R.id.activity_font_apply);

        // The bar starts at 0, so its progress is the size above the smallest one.
        seekBar.setMax(MAX_TEXT_SIZE - MIN_TEXT_SIZE);
        // The default 17 gives progress 5 on a 0..18 bar. setProgress clamps a stored size outside
        // 12..30 to the nearest end.
        seekBar.setProgress(textSize - MIN_TEXT_SIZE);
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the sample changes while dragging; nothing is stored until Apply.
                sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The caller passes the app's tint colour.
        String color = getIntent().getStringExtra("color");
        if (color != null)
            applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int chosenSize = MIN_TEXT_SIZE + seekBar.getProgress();
                // An unchanged size writes nothing and leaves the result at RESULT_CANCELED, so
                // the caller does not redraw.
                if (chosenSize != textSize) {
                    preferences.edit().putInt(TEXT_SIZE_KEY, chosenSize).apply();
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }
}
