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

import b.d.a.b_2;
import b.d.a.n.m.d.b0;
import b.d.a.n.m.f.c_2;
import b.d.a.r.h_2;
import b.d.a.r.k.e_2;
import b.d.a.r.l.f_2;

import com.bumptech.glide.Priority;
import com.dorratec.dj.R;

import java.util.Locale;

public class BindingAdapters {

    @BindingAdapter("checkBoxButtonByDrawableResID")
    public static void setCheckBoxButtonDrawable(CheckBox view, Drawable drawable) {
        view.setButtonDrawable(drawable);
    }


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

    public static String getLocaleTag(Context cxt) {
        Locale locale = cxt.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        b0 roundedCorners = new b0(10);

        //失败或加载中的占位
        h_2 req = h_2.Y0(roundedCorners).q().C0(R.drawable.image_defaultcover).C(R.drawable.image_defaultcover).E0(Priority.HIGH).w(b.d.a.n.k.h_2.b);

        ///缩略图
        b.d.a.h_2<Drawable> thumbnailRequest =
                b_2.E(view.getContext()).l(R.drawable.image_defaultcover).n(new h_2().q().P0(roundedCorners));

        b_2.E(view.getContext()).m(url).n(req).J1(thumbnailRequest).q1(view);
    }

    @BindingAdapter("imageUrlBg")
    public static void loadBackgroundImage(ImageView view, String url) {
        h_2 req = h_2.Y0(new b0(2)).q().E0(Priority.HIGH);

        boolean isUrl = url != null && !url.equals("");

        if (isUrl) {
            b_2.E(view.getContext()).m(url).n(req).M1(c_2.r()).q1(view);
        } else {
            b_2.E(view.getContext()).l(R.drawable.image_defaultcover).n(req).M1(c_2.r()).q1(view);
        }


    }

    @BindingAdapter("imageUrlLyricBg")
    public static void loadLyricBackground(ImageView view, String url) {
        boolean isUrl = url != null && !url.equals("");
        if (isUrl) {

            b_2.E(view.getContext()).g().m(url).P0(new LyricBackgroundTransformation(view.getContext(), 5, 8)).n1(new e_2<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            b_2.E(view.getContext()).g().l(R.drawable.image_defaultcover).P0(new LyricBackgroundTransformation(view.getContext(), 5, 8)).n1(new e_2<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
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
        b_2.E(view.getContext()).m(url).q1(view);
    }

    @BindingAdapter("radioButtonColorByTrackID")
    public static void setRadioButtonTextColor(RadioButton view, int id) {
        view.setTextColor(id == 0 ? view.getResources().getColorStateList(R.color.library_radiobutton_text_left, null) : view.getResources().getColorStateList(R.color.library_radiobutton_text_right, null));
    }
}
