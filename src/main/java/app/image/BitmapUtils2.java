/*
 * Computes a centered crop rectangle that gives a bitmap a requested width-to-height ratio without
 * scaling it. The private ratio helpers feed cropToAspectRatio, and cropToRectF reuses it with the
 * ratio of a float rectangle.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapUtils2 {

    private BitmapUtils2() {
        throw new AssertionError("no instance");
    }

    private static float rectAspectRatio(Rect rect) {
        return 1.0f * rect.width() / rect.height();
    }

    private static float rectFAspectRatio(RectF rect) {
        return 1.0f * rect.width() / rect.height();
    }

    /**
     * Trims only the oversized side: a 400x200 bitmap at target 1.0 has ratio 2, so width becomes
     * 200, dx 100, and the result is (100,0,300,200); a 200x400 bitmap gives (0,100,200,300).
     */
    public static Rect cropToAspectRatio(Bitmap bitmap, float targetAspectRatio) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        int dx = 0;
        int dy = 0;
        if (rectAspectRatio(rect) > targetAspectRatio) {
            bitmapWidth = Math.round(targetAspectRatio * bitmapHeight);
            dx = (bitmap.getWidth() - bitmapWidth) / 2;
        } else {
            bitmapHeight = Math.round(bitmapWidth / targetAspectRatio);
            dy = (bitmap.getHeight() - bitmapHeight) / 2;
        }
        // inset moves both opposite edges by the same amount, and the floored half means an odd
        // excess keeps one extra pixel: 401x200 at 1.0 gives a width of 201.
        rect.inset(dx, dy);
        return rect;
    }

    public static Rect cropToRectF(Bitmap bitmap, RectF target) {
        return cropToAspectRatio(bitmap, rectFAspectRatio(target));
    }
}
