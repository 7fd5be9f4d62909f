package app.language;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * A language pack: a resource package (APK file) whose string resources replace the app's same-named ones.
 */
public final class LanguagePack {

    public interface LoadListener {
        void onSuccess();

        void onFailed(String errMsg);
    }

    private final Resources resources;
    private final String packageName;

    private LanguagePack(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    /**
     * Opens the pack at path; null when it is no readable resource package.
     */
    public static LanguagePack load(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        try {
            return new LanguagePack(pm.getResourcesForApplication(info.applicationInfo), info.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The same pack read in the given language (e.g. "zh_TW" or "en").
     */
    public LanguagePack withLanguage(String localeName) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(Locale.forLanguageTag(localeName.replace('_', '-')));
        Resources localized = new Resources(resources.getAssets(), resources.getDisplayMetrics(), config);
        return new LanguagePack(localized, packageName);
    }

    /**
     * The pack's id of the app resource appRes/id (same type and name), or 0 when the pack lacks it.
     */
    private int packId(Resources appRes, int id) {
        try {
            return resources.getIdentifier(appRes.getResourceEntryName(id), appRes.getResourceTypeName(id), packageName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public String getString(Resources appRes, int id) {
        int packId = packId(appRes, id);
        return packId == 0 ? null : resources.getString(packId);
    }

    public String[] getStringArray(Resources appRes, int id) {
        int packId = packId(appRes, id);
        return packId == 0 ? null : resources.getStringArray(packId);
    }
}
