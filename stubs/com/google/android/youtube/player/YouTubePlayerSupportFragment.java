// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayerSupportFragment (not on any registry).
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A fragment that shows a player. No video is streamed: the player keeps the video it is given
 * (the fragment's view shows its id), its style and whether it shows the full-screen button.
 * initialize hands the player to the listener once the fragment's view exists; a key that is null
 * or blank fails. The cued video is saved with the fragment's state; a player made again from
 * that state holds it and is reported as restored.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private static final String VIDEO_ID = "YouTubePlayerSupportFragment.videoId";

    private TextView screen;
    private String videoId;
    private YouTubePlayer.OnInitializedListener pendingListener;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.trim().isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        pendingListener = listener;
        // The real fragment answers later, through the YouTube app; this one answers at once if
        // the view exists, or else from onCreateView.
        if (screen != null) {
            initializePlayer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString(VIDEO_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        if (pendingListener != null) {
            initializePlayer();
        }
        return screen;
    }

    @Override
    public void onDestroyView() {
        screen = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoId != null) {
            outState.putString(VIDEO_ID, videoId);
        }
    }

    private void initializePlayer() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        screen.setText(videoId);
        listener.onInitializationSuccess(this, new Player(), videoId != null);
    }

    private final class Player implements YouTubePlayer {
        PlayerStyle style;
        boolean showFullscreenButton = true;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // Only kept here; unlike the real player, nothing on screen changes.
            this.style = style;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            showFullscreenButton = show;
        }

        @Override
        public void cueVideo(String videoId) {
            YouTubePlayerSupportFragment.this.videoId = videoId;
            if (screen != null) {
                screen.setText(videoId);
            }
        }

        /** Nothing is streamed, so playing a video is keeping and showing it, as cueVideo does. */
        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
        }
    }
}
