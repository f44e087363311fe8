package app.media;

import android.media.MediaPlayer;

/**
 * Holds the one player of the sound player dialog, so a new dialog can stop the sound an earlier
 * one started.
 */
public final class MediaHolder {
    /**
     * Null until a sound has been opened, and again when it could not be.
     */
    public static MediaPlayer player;

    private MediaHolder() {
    }

    /**
     * Called before each use of player. There is nothing to set up: the player is made by the
     * dialog that plays, and stays as it is here.
     */
    public static void init() {
    }
}
