package core.app.main.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.data.local.SongDownloader;
import app.fragment2.FileUtils;

import com.dorratec.dj.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从相册或相机获取图片（头像），缩放后保存为本地 jpg 文件，通过回调返回文件 Uri；并负责把图片上传到 OSS
 */
public class ImagePicker {

    private static final int REQUEST_GALLERY = 0x1101;
    private static final int REQUEST_CAMERA = 0x1102;

    private static volatile ImagePicker instance;

    private Callback callback;
    private Options options = new Options();
    private File cameraFile;

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    private ImagePicker() {
    }

    public static boolean isPickerRequest(int requestCode) {
        return requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA;
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public void pickFromGallery(Activity activity, Options options) {
        this.options = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    public void pickFromCamera(Activity activity, Options options) {
        this.options = options;
        cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(activity, cameraFile.getPath()));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source = null;
        if (requestCode == REQUEST_GALLERY && data != null) {
            source = data.getData();
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            source = Uri.fromFile(cameraFile);
        }
        if (source == null) {
            return;
        }
        File output = new File(activity.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bitmap = decode(activity, source, options.maxSize);
            if (bitmap == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
            }
        } catch (IOException e) {
            LogUtil.error("读取图片失败：" + e.getMessage());
            return;
        }
        if (callback != null) {
            callback.onImagePicked(Uri.fromFile(output));
        }
    }

    /**
     * 上传图片到 OSS 的 dir 目录下，名为 fileName
     */
    public void uploadFile(String dir, String fileName, String path, SongDownloader.DownloadCallback callback) {
        SongDownloader.getInstance().upload(dir + "/" + fileName, path, callback);
    }

    private static Bitmap decode(Activity activity, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
        }
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > maxSize) {
            float scale = (float) maxSize / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }

    public interface Callback {
        void onImagePicked(Uri uri);
    }

    /**
     * 图片的最大边长（像素）与 jpg 压缩质量
     */
    public static class Options {
        public int maxSize = 800;
        public int quality = 90;
    }
}
