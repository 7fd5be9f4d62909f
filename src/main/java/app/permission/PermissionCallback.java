/*
 * Listener for a request's outcome; implementers must supply onGranted, while onCancelled defaults
 * to doing nothing.
 */
package app.permission;

public interface PermissionCallback {

    void onGranted();

    default void onCancelled() { }
}
