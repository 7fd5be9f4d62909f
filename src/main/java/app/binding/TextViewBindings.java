/*
 * Data binding adapters that switch a TextView between the default bold and regular typefaces and
 * toggle a text shadow.
 */
package app.binding;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import app.image.DensityUtils;

public class TextViewBindings {

    @BindingAdapter(value = {"textBold"})
    public static void bindTextBold(TextView textView, boolean textBold) {
        if (textBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @BindingAdapter(value = {"textShadow", "shadowColor"})
    public static void bindTextShadow(TextView textView, boolean textShadow, @ColorInt int shadowColor) {
        // A zero radius clears the shadow layer, so shadowColor only shows when textShadow is
        // true; both offsets stay zero.
        textView.getPaint().setShadowLayer(textShadow ? DensityUtils.dpToPx(2f) : 0f, 0, 0, shadowColor);
    }

}
