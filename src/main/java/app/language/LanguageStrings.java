package app.language;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Every string of the app is read here: from the loaded language pack when it has the entry, else from the app.
 */
public final class LanguageStrings {

    private LanguageStrings() {
    }

    @NonNull
    public static String getString(@NonNull Resources res, @StringRes int id) {
        String packed = LanguagePackManager.getInstance().getString(res, id);
        return packed != null ? packed : res.getString(id);
    }

    @NonNull
    public static String getFormattedString(@NonNull Resources res, @StringRes int id, Object... formatArgs) {
        return String.format(res.getConfiguration().getLocales().get(0), getString(res, id), formatArgs);
    }

    @NonNull
    public static String[] getStringArray(@NonNull Resources res, @ArrayRes int id) {
        String[] packed = LanguagePackManager.getInstance().getStringArray(res, id);
        return packed != null ? packed : res.getStringArray(id);
    }
}
