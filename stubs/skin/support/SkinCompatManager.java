/*
 * Stand-in for skin-support (skin.support:skin-support, Android-skin-support 4.0.x), which no registry serves.
 * Keeps the registered inflaters and loads a skin package (an APK file) into SkinCompatResources;
 * it does not re-skin views.
 */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

public class SkinCompatManager {
    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private boolean mSkinStatusBarColorEnable = true;
    private boolean mSkinAllActivityEnable = true;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
        SkinPreference.init(mAppContext);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(application);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinAllActivityEnable(boolean enable) {
        mSkinAllActivityEnable = enable;
        return this;
    }

    // Loads the skin saved in the preferences, if any.
    public void loadSkin() {
        String skin = SkinPreference.getInstance().getSkinName();
        if (!TextUtils.isEmpty(skin)) {
            loadSkin(skin, null, SkinPreference.getInstance().getSkinStrategy());
        }
    }

    // Loads the skin package at skinName; on success it becomes the current skin and is saved.
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        Resources resources = null;
        String packageName = null;
        if (!TextUtils.isEmpty(skinName) && new File(skinName).isFile()) {
            PackageManager pm = mAppContext.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(skinName, 0);
            if (info != null && info.applicationInfo != null) {
                info.applicationInfo.sourceDir = skinName;
                info.applicationInfo.publicSourceDir = skinName;
                try {
                    resources = pm.getResourcesForApplication(info.applicationInfo);
                    packageName = info.packageName;
                } catch (PackageManager.NameNotFoundException e) {
                    resources = null;
                }
            }
        }
        if (resources == null) {
            if (listener != null) {
                listener.onFailed("skin package could not be loaded: " + skinName);
            }
            return;
        }
        SkinCompatResources.getInstance().setSkinResources(resources, packageName);
        SkinPreference.getInstance().setSkinName(skinName).setSkinStrategy(strategy).commitEditor();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().setSkinResources(null, null);
        SkinPreference.getInstance().setSkinName("").setSkinStrategy(-1).commitEditor();
    }
}
