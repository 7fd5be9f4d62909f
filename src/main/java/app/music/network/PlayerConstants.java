/*
 * Holds a timeout value of 30 that other code can share.
 */
package app.music.network;

public class PlayerConstants {
    public static final int DEFAULT_TIMEOUT = 30;
}
