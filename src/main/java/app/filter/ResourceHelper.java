/*
 * Static helpers built on the skin-support library and the app's language strings. Color and
 * drawable lookups read the app resource first and switch to the active skin's value when
 * SkinCompatHelper yields a nonzero id. Every string and string-array lookup goes through
 * LanguageStrings, using Resources from ResourceUtils. initSkin sets up the shared
 * SkinCompatManager that changeSkin and resetSkin reach through getInstance, so it runs first. The
 * fragment refresh applies the skin to fragments that implement SkinCompatSupportable, including
 * those one level inside a NavHostFragment.
 */
package app.filter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.image.ResourceUtils;

import java.util.List;
import java.util.stream.Stream;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.content.res.SkinCompatResources;
import app.language.LanguageStrings;
import app.language.LanguagePack;
import app.language.LanguagePackManager;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ResourceHelper {

    /**
     * Check this before calling refreshSkin, which casts without testing.
     */
    public static boolean isSkinFragment(Fragment fragment) {
        return fragment instanceof SkinCompatSupportable;
    }

    /**
     * Precondition: the fragment implements SkinCompatSupportable; otherwise the cast throws
     * ClassCastException.
     */
    public static void refreshSkin(Fragment fragment) {
        ((SkinCompatSupportable) fragment).applySkin();
    }


    /**
     * Relays start, success and failure to callback, which may be null; the trailing 1 is the
     * strategy argument of loadSkin, passed as is.
     */
    public static void changeSkin(String filePath, SkinCompatManager.SkinLoaderListener callback) {
        SkinCompatManager.getInstance().loadSkin(filePath, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onFailed(String strErrorMsg) {
                if (callback != null) {
                    callback.onFailed(strErrorMsg);
                }
            }


            @Override
            public void onSuccess() {
                // The stored skin name is set to an empty string and committed before the caller's
                // onSuccess runs.
                skin.support.utils.SkinPreference.getInstance().setSkinName("").commitEditor();
                if (callback != null) {
                  callback.onSuccess();
                }
            }


            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        }, 1);

    }

    public static void resetSkin() {
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }


    /**
     * Fragments rejected by SkinFragmentFilter are skipped, so non-skinnable fragments never reach
     * the cast.
     */
    private static void refreshFragments(Stream<? extends Fragment> stream) {
        stream.filter(SkinFragmentFilter.INSTANCE).forEach(fragment -> ((SkinCompatSupportable) fragment).applySkin());
    }


    /**
     * A null manager is ignored. Children of each NavHostFragment whose host is set are refreshed
     * first, then the manager's own fragments. A NavHostFragment is itself refreshed only if it
     * implements SkinCompatSupportable. Fragments nested deeper than one level are not visited.
     */
    public static void refreshFragmentManager(@NonNull FragmentManager fm) {
        if (fm == null) {
            return;
        }
        List<Fragment> fragmentList = fm.getFragments();
        refreshFragments(fragmentList.stream()
                .filter(f -> f instanceof NavHostFragment && ((NavHostFragment) f).getHost() != null)
                .flatMap(f -> ((NavHostFragment) f).getChildFragmentManager().getFragments().stream()));
        refreshFragments(fragmentList.stream());
    }


    /**
     * The default color is always resolved first. A zero id from checkResourceId means no skin
     * lookup, so that color is returned; otherwise the skin's color replaces it.
     */
    public static int getColor(Context context, int resId) {
        int defColor = ResourceUtils.getColor(context.getResources(), resId);
        int skinId = SkinCompatHelper.checkResourceId(resId);
        if (skinId == 0) {
            return defColor;
        }
        return SkinCompatResources.getColor(context, skinId);
    }


    public static int getViewColor(@NonNull View view, int resId) {
        return getColor(view.getContext(), resId);
    }


    public static int getFragmentColor(@NonNull Fragment fragment, int resId) {
        // requireContext throws IllegalStateException when the fragment is not attached; the other
        // Fragment variants below share this rule.
        return getColor(fragment.requireContext(), resId);
    }

    /**
     * Same order as getColor: the app drawable is always loaded, then discarded when a nonzero
     * skin id is available.
     */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable defTabIconFull = ResourceUtils.getDrawable(context.getResources(), resId);
        int skinId = SkinCompatHelper.checkResourceId(resId);
        if (skinId != 0) {
            return SkinCompatResources.getDrawable(context, skinId);
        }
        return defTabIconFull;
    }


    public static Drawable getViewDrawable(@NonNull View view, int resId) {
        return getDrawable(view.getContext(), resId);
    }


    public static Drawable getFragmentDrawable(@NonNull Fragment fragment, int resId) {
        return getDrawable(fragment.requireContext(), resId);
    }


    /**
     * Each format id is resolved to its own string, and these are substituted in order. For
     * example, a format with %1$s and %2$s plus formatIds {a, b} receives the texts of a and b.
     * Null or empty formatIds return the plain string.
     */
    public static String getFormattedString(@NonNull Context context, @StringRes int resId,
                                            int... formatIds) {
        Resources res = ResourceUtils.getResources(context);
        if (formatIds == null || formatIds.length == 0) {
            return LanguageStrings.getString(res, resId);
        }
        String[] strings = new String[formatIds.length];
        for (int i = 0; i < formatIds.length; i++) {
            strings[i] = LanguageStrings.getString(res, formatIds[i]);
        }
        return LanguageStrings.getFormattedString(res, resId, strings);
    }


    public static String getViewFormattedString(@NonNull View view, @StringRes int resId, int... formatIds) {
        return getFormattedString(view.getContext(), resId, formatIds);
    }


    public static String getFragmentFormattedString(@NonNull Fragment fragment, @StringRes int resId,
                                                    int... formatIds) {
        return getFormattedString(fragment.requireContext(), resId, formatIds);
    }

    // Returns the id unchanged for the default skin, else the id mapped into the active skin
    public static int getSkinId(Context context, @IdRes int resId) {

        if (SkinCompatResources.getInstance().isDefaultSkin()) {
            return resId;
        }
        // When no valid id comes back, the result is zero, not the original resId as in the
        // default-skin branch.
        int dstId = SkinCompatHelper.checkResourceId(resId);
        if (dstId != 0) {
            return SkinCompatResources.getInstance().getTargetResId(context, dstId);
        }
        return dstId;
    }

    //-----------------------------| string  |------------------------------------

    /*

     *
     * @param context 上下文对象
     * @param id      资源ID
     * @return 字符串
     */


    @NonNull
    public static String getStringFromContext(@NonNull Context context, @StringRes int id) {
        // The Context, View and Fragment string variants all end in LanguageStrings with Resources
        // from ResourceUtils, so they return the same text for the same id.
        return getStringFromResources(ResourceUtils.getResources(context), id);
    }


    @NonNull
    public static String getFormattedStringFromContext(@NonNull Context context, @StringRes int id,
                                                       Object... formatArgs) {
        return getFormattedStringFromResources(ResourceUtils.getResources(context), id, formatArgs);
    }


    @NonNull
    public static String getStringFromResources(@NonNull Resources res, @StringRes int id) {
        return LanguageStrings.getString(res, id);
    }


    @NonNull
    public static String getFormattedStringFromResources(@NonNull Resources res, @StringRes int id,
                                                         Object... formatArgs) {
        return LanguageStrings.getFormattedString(res, id, formatArgs);
    }


    @NonNull
    public static String getStringFromView(@NonNull View view, @StringRes int id) {
        return getStringFromContext(view.getContext(), id);
    }


    @NonNull
    public static String getFormattedStringFromView(@NonNull View view, @StringRes int id,
                                                    Object... formatArgs) {
        return getFormattedStringFromContext(view.getContext(), id, formatArgs);
    }


    @NonNull
    public static String getStringFromFragment(@NonNull Fragment fragment, @StringRes int id) {
        return getStringFromContext(fragment.requireContext(), id);
    }


    @NonNull
    public static String getFormattedStringFromFragment(@NonNull Fragment fragment,
                                                        @StringRes int id, Object... formatArgs) {
        return getFormattedStringFromContext(fragment.requireContext(), id, formatArgs);
    }

    //-----------------------------|  stringArray  |------------------------------------

    /**
     * 通过上下文{@link Context}获取字符串数组.
     *
     * @param context 上下文{@link Context}对象
     * @param id      资源ID
     * @return 字符串数组.
     */

    public static String[] getStringArray(@NonNull Context context, @ArrayRes int id) {
        return getStringArrayFromResources(ResourceUtils.getResources(context), id);
    }


    public static String[] getStringArrayFromResources(@NonNull Resources res,
                                                       @ArrayRes int id) {
        return LanguageStrings.getStringArray(res, id);
    }


    public static String[] getStringArrayFromView(@NonNull View view, @ArrayRes int id) {
        return getStringArray(view.getContext(), id);
    }


    public static String[] getStringArrayFromFragment(@NonNull Fragment fragment, @ArrayRes int id) {
        return getStringArray(fragment.requireContext(), id);
    }


    /**
     * Registers four view inflaters, enables status bar skinning and disables skinning for all
     * activities before loadSkin runs. It then turns on vector drawables from resources for
     * AppCompat.
     */
    public static void initSkin(Application context) {
        // Turns off the library's debug logging.
        skin.support.utils.Slog.DEBUG = false;
        SkinCompatManager.withoutActivity(context)
                .addInflater(new SkinAppCompatViewInflater())
                .addInflater(new skin.support.design.app.SkinMaterialViewInflater())
                .addInflater(new skin.support.constraint.app.SkinConstraintViewInflater())
                .addInflater(new skin.support.app.SkinCardViewInflater())
                .setSkinStatusBarColorEnable(true)
                .setSkinAllActivityEnable(false)
                .loadSkin();
       AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    /**
     * Loads a language pack, not a skin. The pack at path is loaded with listener, and
     * curLocalName becomes the current language as soon as that call returns.
     */
    public static void loadSkin(Context context,String path,String curLocalName, LanguagePack.LoadListener listener) {
        LanguagePackManager.getInstance().loadLanguagePack(context, path, listener);
        LanguagePackManager.getInstance().setCurrentLanguage(curLocalName);
    }


}
