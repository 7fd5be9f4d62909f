/*
 * Stand-in for skin-support (skin.support:skin-support), which no registry serves. Looks a resource up in the
 * loaded skin package by its type and name, falling back to the app's own resource.
 */
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class SkinCompatResources {
    private static final SkinCompatResources sInstance = new SkinCompatResources();

    private Resources mResources;
    private String mSkinPkgName;

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    public void setSkinResources(Resources resources, String pkgName) {
        mResources = resources;
        mSkinPkgName = pkgName;
    }

    public boolean isDefaultSkin() {
        return mResources == null;
    }

    // The id of the same-named resource in the skin package, or 0 when the skin has none.
    public int getTargetResId(Context context, int resId) {
        if (isDefaultSkin()) {
            return 0;
        }
        try {
            Resources res = context.getResources();
            return mResources.getIdentifier(res.getResourceEntryName(resId), res.getResourceTypeName(resId), mSkinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getColor(Context context, int resId) {
        int targetResId = sInstance.getTargetResId(context, resId);
        if (targetResId != 0) {
            return sInstance.mResources.getColor(targetResId, null);
        }
        return context.getResources().getColor(resId, context.getTheme());
    }

    public static Drawable getDrawable(Context context, int resId) {
        int targetResId = sInstance.getTargetResId(context, resId);
        if (targetResId != 0) {
            return sInstance.mResources.getDrawable(targetResId, null);
        }
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
