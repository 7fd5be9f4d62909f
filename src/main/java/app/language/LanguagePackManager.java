package app.language;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Holds the language pack in use and the language it is read in.
 */
public final class LanguagePackManager {

    private static final LanguagePackManager INSTANCE = new LanguagePackManager();

    private LanguagePack pack;
    private volatile LanguagePack current;
    private String language;

    private LanguagePackManager() {
    }

    public static LanguagePackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void loadLanguagePack(Context context, String path, LanguagePack.LoadListener listener) {
        LanguagePack loaded = LanguagePack.load(context, path);
        if (loaded == null) {
            if (listener != null) {
                listener.onFailed("language pack could not be loaded: " + path);
            }
            return;
        }
        pack = loaded;
        current = TextUtils.isEmpty(language) ? pack : pack.withLanguage(language);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public synchronized void setCurrentLanguage(String localeName) {
        language = localeName;
        if (pack != null) {
            current = TextUtils.isEmpty(language) ? pack : pack.withLanguage(language);
        }
    }

    String getString(Resources appRes, int id) {
        LanguagePack p = current;
        return p == null ? null : p.getString(appRes, id);
    }

    String[] getStringArray(Resources appRes, int id) {
        LanguagePack p = current;
        return p == null ? null : p.getStringArray(appRes, id);
    }
}
