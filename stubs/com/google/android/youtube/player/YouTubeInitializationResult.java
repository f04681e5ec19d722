// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubeInitializationResult (not on any registry).
package com.google.android.youtube.player;

/** Why a player could not be initialised. */
public enum YouTubeInitializationResult {
    /** No developer key was given. */
    DEVELOPER_KEY_INVALID
}
