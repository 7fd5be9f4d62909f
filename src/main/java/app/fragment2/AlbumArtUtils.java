package app.fragment2;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RawRes;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * 本地歌曲专辑封面
 */
public class AlbumArtUtils {

    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    private AlbumArtUtils() {
    }

    /**
     * 读取本地歌曲的专辑封面；没有封面时解码 defaultRes
     *
     * @param small 是否按 1/2 采样（小图）
     */
    public static Bitmap getAlbumArt(Context context, long songId, long albumId, @RawRes int defaultRes, boolean small) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = small ? 2 : 1;
        Bitmap bitmap = null;
        if (albumId > 0) {
            bitmap = decode(context, ContentUris.withAppendedId(ALBUM_ART_URI, albumId), options);
        }
        if (bitmap == null && songId > 0) {
            bitmap = decode(context, Uri.parse("content://media/external/audio/media/" + songId + "/albumart"), options);
        }
        if (bitmap == null && defaultRes != 0) {
            try (InputStream in = context.getResources().openRawResource(defaultRes)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            FileDescriptor fd = pfd.getFileDescriptor();
            return BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 裁剪为居中的圆形图片
     */
    public static Bitmap toCircleBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
