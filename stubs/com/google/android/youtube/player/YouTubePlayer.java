// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayer (not on any registry).
package com.google.android.youtube.player;

/** A player handed out by a Provider once initialised; see YouTubePlayerSupportFragment. */
public interface YouTubePlayer {

    /** Something that can initialise a player, e.g. YouTubePlayerSupportFragment. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /**
     * Only MINIMAL here; the real API also has DEFAULT and CHROMELESS.
     */
    enum PlayerStyle {
        MINIMAL
    }

    void setPlayerStyle(PlayerStyle style);

    void setShowFullscreenButton(boolean show);

    /** Loads the video's details without playing it. */
    void cueVideo(String videoId);

    /** Loads the video and plays it. */
    void loadVideo(String videoId);
}
