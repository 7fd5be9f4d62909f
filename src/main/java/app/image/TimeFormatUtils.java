package app.image;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的文本
 */
public class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /**
     * 读取 assets 下名为 assetsName 的文件内容；不存在或读取失败时返回空串
     */
    public static String readString(Context context, String assetsName) {
        try (InputStream in = context.getAssets().open(assetsName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
