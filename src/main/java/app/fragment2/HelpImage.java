package app.fragment2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.AppContextHolder;

import com.dorratec.dj.R;

import java.io.InputStream;

/**
 * 帮助页的大图，用时解码，退出时释放
 */
public class HelpImage {

    private static Bitmap bitmap;

    private HelpImage() {
    }

    public static synchronized Bitmap getBitmap() {
        if (bitmap == null || bitmap.isRecycled()) {
            try (InputStream in = AppContextHolder.getInstance().getContext().getResources()
                    .openRawResource(R.raw.image_logo_blue)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        return bitmap;
    }

    public static synchronized void setBitmap(Bitmap screenshot) {
        bitmap = screenshot;
    }

    public static synchronized void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
