/*
 * Orientation sensor listener that snaps raw degrees to Surface rotation constants and calls
 * onRotationChanged only when the snapped rotation changes. Readings between the bands keep the
 * previous rotation, giving hysteresis.
 */
package app.listener;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public abstract class OrientationListener extends OrientationEventListener {

    private int lastRotation;

    public OrientationListener(Context context) {
        super(context);
        // Seeded from the display's current rotation so the first reading matching it does not
        // fire a callback.
        lastRotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    public static int roundOrientation(int orientation, int lastRotation) {
        // Bands are open intervals of 20 degrees either side; 265 gives ROTATION_270, while 45 or
        // exactly 20 returns lastRotation unchanged.
        int rotation = lastRotation; // 默认返回上一次的方向
        if (isRotation270(orientation)) {
            rotation = Surface.ROTATION_270;
        } else if (isRotation180(orientation)) {
            rotation = Surface.ROTATION_180;
        } else if (isRotation90(orientation)) {
            rotation = Surface.ROTATION_90;
        } else if (isRotation0(orientation)) {
            rotation = Surface.ROTATION_0;
        }

        return rotation;
    }

    public abstract void onRotationChanged(int rotation);

    public int getLastRotation() {
        return lastRotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN, reported when the device lies flat, is ignored rather than rounded.
        if (orientation == ORIENTATION_UNKNOWN) return;
        int rotation = roundOrientation(orientation, lastRotation);
        // Only a real change updates lastRotation and notifies.
        if (lastRotation != rotation) {
            lastRotation = rotation;
            onRotationChanged(rotation);
        }
    }

    private static boolean isRotation0(int orientation) {
        return orientation > 340 || orientation < 20;
    }

    private static boolean isRotation180(int orientation) {
        return orientation > 160 && orientation < 200;
    }

    private static boolean isRotation270(int orientation) {
        return orientation > 250 && orientation < 290;
    }

    private static boolean isRotation90(int orientation) {
        return orientation > 70 && orientation < 110;
    }

}
