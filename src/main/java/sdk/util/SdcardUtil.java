package sdk.util;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class SdcardUtil {
    private static final String TAG = "SdcardUtil";
    public static String readDeviceIdFromSdcard(Context context, String dirPath) {

        if(!PermissionUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return "";
        }
        BufferedReader br = null;

        try {
            File file = new File(dirPath, ".deviceid");
            if(!file.exists()){
                return null;
            }
            StringBuilder builder= new StringBuilder();

            FileReader fileReader = new FileReader(file);
            br = new BufferedReader(fileReader);

            String lineStr = br.readLine();
            while(!TextUtils.isEmpty(lineStr)) {
                builder.append(lineStr);
                lineStr = br.readLine();
            }

            return builder.toString();
        } catch (Throwable t) {
            Log.e(TAG, t.toString());
        } finally {
            if (null != br) {
                try {
                    br.close();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return null;
    }

    public static void writeDeviceIdToSdcard(Context context, String dirPath, String id) {
        if(!PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        // 创建文件
        BufferedWriter bw = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, ".deviceid");
            if (!file.exists()) {
                file.setWritable(true);
                file.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(file);
            bw = new BufferedWriter(fileWriter);
            bw.write(id);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            if (null != bw) {
                try {
                    bw.flush();
                    bw.close();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
    }


}
