/*
 * Stand-in for skin-support (skin.support:skin-support), which no registry serves.
 */
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    // Framework (android:) resources are never skinned: 0 for them and for 0, else the id itself.
    public static int checkResourceId(int resId) {
        if ((resId >>> 24) == 0x01) {
            return INVALID_ID;
        }
        return resId;
    }
}
