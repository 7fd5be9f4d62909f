package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * 资源读取工具类（字符串、颜色、图片）
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    @NonNull
    public static Resources getResources(@NonNull Context context) {
        return context.getResources();
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int id) {
        return getString(context.getResources(), id);
    }

    @NonNull
    public static String getString(@NonNull Resources res, @StringRes int id) {
        return res.getString(id);
    }

    @NonNull
    public static String getString(@NonNull View view, @StringRes int id) {
        return getString(view.getResources(), id);
    }

    @NonNull
    public static String getFormattedString(@NonNull Context context, @StringRes int id, Object... formatArgs) {
        return getFormattedString(context.getResources(), id, formatArgs);
    }

    @NonNull
    public static String getFormattedString(@NonNull Resources res, @StringRes int id, Object... formatArgs) {
        return res.getString(id, formatArgs);
    }

    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return getColor(context.getResources(), id);
    }

    public static int getColor(@NonNull View view, @ColorRes int id) {
        return getColor(view.getResources(), id);
    }

    public static int getColor(@NonNull Resources res, @ColorRes int id) {
        return ResourcesCompat.getColor(res, id, null);
    }

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return getDrawable(context.getResources(), id);
    }

    public static Drawable getDrawable(@NonNull View view, @DrawableRes int id) {
        return getDrawable(view.getResources(), id);
    }

    public static Drawable getDrawable(@NonNull Resources res, @DrawableRes int id) {
        return ResourcesCompat.getDrawable(res, id, null);
    }
}
