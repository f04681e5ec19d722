/*
 * Adds a YouTube player fragment under the tag "youtubePlayer", unless the fragment manager
 * already holds one, and then initializes it with the key. On success, a new player loads the id
 * from the "link" extra, while a restored one is left as it was. On failure, the result is written
 * to the log and a fixed note goes to Firebase crash reporting.
 */
package com.zalmeno.ableview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.crash.FirebaseCrash;

/**
 * Plays the YouTube video whose id is given in the "link" extra, filling the screen.
 */
public class VideoActivity extends AppCompatActivity {

    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so that the listener below can read it when initialization finishes later.
        final String videoCode = getIntent().getStringExtra("link");

        // A recreated activity gets its player fragment back from the fragment manager.
        YouTubePlayerSupportFragment youTubePlayerFragment =
                (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentByTag("youtubePlayer");
        // Null on a first creation, when no fragment with this tag exists yet.
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, youTubePlayerFragment, "youtubePlayer").commit();
        }

        // This is called on each creation, whether the fragment is new or found again by its tag.
        youTubePlayerFragment.initialize(DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // A restored player keeps the video it was playing.
                if (!wasRestored) {
                    youTubePlayer.loadVideo(videoCode);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Log.e("VideoActivity", "Failed to Load Youtube Video: " + youTubeInitializationResult.toString());
                // Only a fixed text goes here; the detailed result is in the Log.e line above.
                FirebaseCrash.log("VideoActivity Failed to Load Youtube Video");
            }
        });
    }
}
