/*
 * Supplies static data-binding adapters that layouts call through custom attributes, plus two
 * helpers that read the app label and the current locale from a Context. Each image adapter builds
 * a Glide request from the view's context. Most load straight into the ImageView, while the lyric
 * background adapter passes a transformed bitmap to a custom target that sets it. Several adapters
 * fall back to the same default cover drawable when the URL is missing or the load fails.
 */
package app.fragment2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Priority;
import com.dorratec.dj.R;

import java.util.Locale;

public class BindingAdapters {

    /**
     * Lets a layout bind any Drawable as the check box's button image.
     */
    @BindingAdapter("checkBoxButtonByDrawableResID")
    public static void setCheckBoxButtonDrawable(CheckBox view, Drawable drawable) {
        view.setButtonDrawable(drawable);
    }


    /**
     * Looks up this package's own PackageInfo and returns its label as a String. If the lookup
     * throws NameNotFoundException, the stack trace is printed and an empty string is returned.
     */
    public static String getAppName(Context cxt) {
        String appName = "";
        PackageManager packageManager = cxt.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(cxt.getPackageName(), 0);
            appName += packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Builds a language-country tag from the first locale in the configuration's list, for example
     * "en-US". When that locale has no country, the result ends with a dash, such as "en-".
     */
    public static String getLocaleTag(Context cxt) {
        Locale locale = cxt.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // The 10-pixel corner radius is shared by the main request and the thumbnail, so both show
        // the same rounded shape.
        RoundedCorners roundedCorners = new RoundedCorners(10);

        //失败或加载中的占位
        RequestOptions req = RequestOptions.bitmapTransform(roundedCorners).centerInside().placeholder(R.drawable.image_defaultcover).error(R.drawable.image_defaultcover).priority(Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

        ///缩略图
        com.bumptech.glide.RequestBuilder<Drawable> thumbnailRequest =
                Glide.with(view.getContext()).load(R.drawable.image_defaultcover).apply(new RequestOptions().centerInside().transform(roundedCorners));

        // The thumbnail loads the bundled default cover and shows it until the URL image is ready.
        // The same cover is also the placeholder and error image, so a failed load keeps showing
        // it.
        Glide.with(view.getContext()).load(url).apply(req).thumbnail(thumbnailRequest).into(view);
    }

    @BindingAdapter("imageUrlBg")
    public static void loadBackgroundImage(ImageView view, String url) {
        RequestOptions req = RequestOptions.bitmapTransform(new RoundedCorners(2)).centerInside().priority(Priority.HIGH);

        // A null or empty URL counts as missing, and the default cover is loaded instead with the
        // same 2-pixel rounding and cross-fade.
        boolean isUrl = url != null && !url.equals("");

        if (isUrl) {
            Glide.with(view.getContext()).load(url).apply(req).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        } else {
            Glide.with(view.getContext()).load(R.drawable.image_defaultcover).apply(req).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        }


    }

    @BindingAdapter("imageUrlLyricBg")
    public static void loadLyricBackground(ImageView view, String url) {
        boolean isUrl = url != null && !url.equals("");
        if (isUrl) {

            // The image is loaded as a Bitmap through a CustomTarget, so the scale type switches
            // to CENTER_CROP only once the transformed bitmap arrives, not while the request is
            // pending.
            Glide.with(view.getContext()).asBitmap().load(url).transform(new LyricBackgroundTransformation(view.getContext(), 5, 8)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // Follows the same path as above but uses the default cover as the source; this branch
            // runs when the URL is null or empty.
            Glide.with(view.getContext()).asBitmap().load(R.drawable.image_defaultcover).transform(new LyricBackgroundTransformation(view.getContext(), 5, 8)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    @BindingAdapter("sourceLogo")
    public static void loadSourceLogo(ImageView view, String url) {
        // Loads the URL as given, with no placeholder, rounding or empty check.
        Glide.with(view.getContext()).load(url).into(view);
    }

    @BindingAdapter("radioButtonColorByTrackID")
    public static void setRadioButtonTextColor(RadioButton view, int id) {
        // A track id of 0 picks the left colour state list; every other value, including
        // negatives, picks the right one.
        view.setTextColor(id == 0 ? view.getResources().getColorStateList(R.color.library_radiobutton_text_left, null) : view.getResources().getColorStateList(R.color.library_radiobutton_text_right, null));
    }
}
