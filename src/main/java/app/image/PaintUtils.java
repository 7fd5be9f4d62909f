/*
 * Measures text drawn with a Paint. Font height comes from the font metrics, text height from
 * tight glyph bounds, and width from the advance. Empty or null text falls back to the font
 * height, or to a width of zero.
 */
package app.image;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class PaintUtils {

    private PaintUtils() {
        // Throwing here also blocks creation through reflection.
        throw new AssertionError("no instance");
    }

    /**
     * 获取字体的基本高度。
     *
     * @param paint Paint
     */
    public static float getFontHeight(@NonNull Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent spans the full extent above and below the
        // baseline, without leading.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * 获取一个默认的字符的高度。
     *
     * @param paint Paint
     * @see #getTextHeight(Paint, String)
     */
    public static float getDefaultTextHeight(@NonNull Paint paint) {
        return getTextHeight(paint, "\u5de5");
    }

    /**
     * 获取任何文本的高度值。
     *
     * @param paint Paint
     * @param text  文本；为空时返回字体的基本高度
     * @return float
     * @see #getDefaultTextHeight(Paint)
     */
    public static float getTextHeight(@NonNull Paint paint, String text) {
        if (TextUtils.isEmpty(text)) {
            return getFontHeight(paint);
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The bounds cover only the drawn glyphs, so this can be smaller than the font height.
        return bounds.height();
    }

    public static float getTextWidth(@NonNull Paint paint, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return paint.measureText(text);
    }

}
