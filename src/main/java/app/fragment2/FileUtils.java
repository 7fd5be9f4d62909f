/*
 * Static helpers for file and audio-buffer work: creating, testing, sizing, deleting, hashing and
 * reading files, converting little-endian PCM bytes to 16-bit samples, measuring their level, and
 * loading music metadata from JSON files. deletePath dispatches to deleteRegularFile or to the
 * recursive deleteDirectory, while createDirectory and fileExistsAt first pass the path through
 * toFileOrNull and isBlank, so blank paths yield false. loadLocalMusicData relies on readTextFile
 * to turn each JSON file into one string before Gson parses it. Most helpers print and swallow
 * their exceptions and signal failure through false, null or partial output, but readStreamBytes
 * lets exceptions propagate.
 */
package app.fragment2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.image.DecimalUtils;

import com.google.gson.Gson;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件操作工具类
 */
public class FileUtils {

    /**
     * 将本地文件路径转换为URI
     */
    public static Uri getFileUri(Context context, String path) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside the
        // paths configured for the provider with this authority.
        File file = new File(path);
        // 使用FileProvider来获取Uri
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                file);
    }


    //字节转short
    public static short[] bytesToShortsManual(byte[] data) {
        int numSamples = data.length;
        // An odd trailing byte cannot form a sample and is dropped, e.g. 5 bytes give 2 shorts.
        if (numSamples % 2 != 0) {
            numSamples--; // 确保是偶数
        }

        short[] pcmData = new short[numSamples / 2];
        // Low byte first: bytes {0x34, 0x12} give 0x1234; masking with 0xff stops sign extension
        // of the low byte before the OR.
        for (int i = 0; i < pcmData.length; i++) {
            // 小端序
            pcmData[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] & 0xff) << 8);
        }
        return pcmData;
    }


    public static void writeStringToFile(String jsonPath, String json) {
        if (jsonPath == null) return;

        LogUtil.debug("保存json到文件：jsonPath=" + jsonPath);

        try {
            File file = new File(jsonPath);
            //写入
            FileWriter fileWriter = new FileWriter(file);

            // FileWriter opens the file in overwrite mode, so the file ends up holding only json;
            // any failure is printed and the caller gets no signal.
            fileWriter.write("");
            fileWriter.write(json);
            fileWriter.flush();
            fileWriter.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除目录或文件
     *
     * @param target 文件或目录路径
     * @return 是否删除成功
     */
    public static boolean deletePath(String target) {
        // A path that does not exist counts as a failed deletion.
        boolean result = false;
        File file = new File(target);
        if (!file.exists()) {
            return result;
        }

        // Anything that is not a regular file is handed to the recursive directory deletion.
        if (file.isFile()) {
            //如果是文件，删除文件
            result = deleteRegularFile(target);
        } else {
            result = deleteDirectory(target);
        }
        return result;
    }


    /**
     * 将 byte[] 转换为 short[]
     */
    public static short[] bytesToShorts(byte[] bytes) {
        // Trailing odd bytes are ignored because the array is sized by integer division; byte
        // order is little-endian, as in bytesToShortsManual.
        if (bytes == null) {
            return null;
        }
        short[] shorts = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }


    /**
     * 确保目录存在
     * 若不存在则递归创建目录
     * 若已存在但不是目录，则返回false
     */
    private static boolean ensureDirectory(File file) {
        if (file == null) return false;
        // An existing regular file at the path makes this false rather than replacing it.
        if (file.exists()) {
            return file.isDirectory();
        }
        // mkdirs also creates missing parents and returns false if any of them cannot be made.
        return file.mkdirs();
    }

    /**
     * 使用文件路径创建目录。
     */
    public static boolean createDirectory(String path) {
        // A null or whitespace-only path becomes null and so returns false.
        return ensureDirectory(toFileOrNull(path));
    }

    /**
     * 文件大小单位转换
     *
     * @param size         字节
     * @param decimalCount 保留位数
     */
    public static String formatFileSize(long size, int decimalCount) {
        int i = 0;
        double kb = size;
        // Divides by 1024 until the value drops below 1024, at most 5 times, e.g. 1536 bytes stop
        // at i=1 with 1.5.
        while ((kb / 1024.0) >= 1.0 && i < 5) {
            i++;
            kb = kb / 1024.0;
        }
        String s;
        // Both i=4 and i=5 fall to the default, so values of 1024^4 bytes and above are all
        // labelled T.
        switch (i) {
            case 0:
                s = "B";
                break;
            case 1:
                s = "K";
                break;
            case 2:
                s = "M";
                break;
            case 3:
                s = "G";
                break;
            default:
                s = "T";
        }
        // For 1536 bytes and one decimal this appends K to whatever DecimalUtils.roundDouble
        // returns for 1.5.
        return DecimalUtils.roundDouble(kb, decimalCount) + s;
    }


    /**
     * 删除目录以及目录下的文件
     *
     * @param targetDir 要删除的目录的文件路径
     * @return 目录是否被删除
     */
    public static boolean deleteDirectory(String targetDir) {
        boolean result = true;
        //若目录路径不以文件分隔符（linux是"/"）结尾时，自动添加文件分隔符
        targetDir = targetDir.endsWith(File.separator) ? targetDir : targetDir + File.separator;
        // Appending the separator does not change which directory the File names.
        File file = new File(targetDir);
        // 判断目录是否存在
        if (!file.exists() || !file.isDirectory()) {
            return false;
        }
        //删除文件夹下的所有文件（包括子目录）
        File[] files = file.listFiles();
        // Deletes depth-first; the loop stops at the first child that fails, leaving the remaining
        // children and the directory itself in place.
        for (File temp : files) {
            //递归删除子目录中的文件
            if (temp.isFile()) {
                result = deleteRegularFile(temp.getAbsolutePath());
            } else {
                result = deleteDirectory(temp.getAbsolutePath());
            }
            //只要有一个子文件（夹）删除失败，整个操作就会失败
            if (!result) {
                break;
            }
        }
        if (!result) {
            return false;
        }
        //删除空文件夹
        result = file.delete();
        // The directory can only be removed once it is empty, which is why its children go first.
        return result;
    }


    /**
     * 删除文件
     *
     * @param filePath 要删除的文件路径
     * @return 是否删除成功
     */

    public static boolean deleteFile(String filePath) throws FileNotFoundException {
        // Returns false for a missing path or a directory; nothing is thrown.
        return deleteRegularFile(filePath);
    }


    public static boolean deleteRegularFile(String path) {
        File file = new File(path);
        // Directories are rejected so this never removes one.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 文件数据读取
     *
     * @param filename 文件路径
     * @return 字节数组 | null
     */
    public static byte[] readFileBytes(String filename) throws FileNotFoundException {
        File file = new File(filename);
        if (!file.exists()) {
            throw new FileNotFoundException(filename + " is not exist!");
        }

        // The output buffer is presized to the file length so a full read needs no regrowth.
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());

        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            int size = 1024;
            byte[] buffer = new byte[size];
            while (true) {
                // Copies in 1024-byte chunks until read reports end of stream with -1.
                int len = in.read(buffer, 0, size);
                if (-1 == len) {
                    break;
                }
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an IOException during reading, so callers get null rather than a
        // partial array.
        return null;
    }


    public static double toDecibels(short[] buffer, int bufferReadResult) {
        // 计算平方和
        long sum = 0;
        // Each square is at most 32768^2, which fits in int; the sum is kept in long so many
        // samples do not overflow.
        for (int i = 0; i < bufferReadResult; i++) {
            sum += buffer[i] * buffer[i];
        }

        // 计算均方值
        double rms = (double) sum / bufferReadResult;
        // Mean square of samples 10 and 10 is 100, giving 20 dB; an all-zero buffer is raised to 1
        // and gives 0 dB, while a count of zero makes 0.0/0, which is NaN and stays NaN.
        if (rms <= 0) {
            rms = 1; // 避免对0取对数
        }

        // 转换为分贝
        return 10 * Math.log10(rms);
    }


    /**
     * 转为RMS
     */
    public static double toRms(short[] data, int length) {
        long sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] * data[i];
        }
        double mean = (double) sum / length;
        // 均值不大于0时按1计算
        double rms = mean > 0 ? Math.sqrt(mean) : 1;
        // Normalised by full scale: samples 16384 and -16384 give mean 268435456, root 16384,
        // result 0.5; silence yields 1/32768 rather than 0.
        return rms / 32768.0;
    }


    public static String getFileExtension(String filename) {
        // Returns the text from the last dot in the whole string, dot included: song.mp3 gives
        // .mp3, a.tar.gz gives .gz, and no dot gives null.
        if (filename != null && filename.length() > 0 && filename.lastIndexOf(".") >= 0) {
            return filename.substring(filename.lastIndexOf("."));
        } else {
            return null;
        }
    }


    /**
     * 使用文件路径获取文件信息。
     */
    private static File toFileOrNull(String path) {
        // Null, empty and whitespace-only paths map to null so callers can treat them as absent.
        return !isBlank(path) ? new File(path) : null;
    }

    /**
     * 使用文件路径获取文件MD5值
     */
    public static String md5Of(String path) {
        try {
            InputStream inputStream = new FileInputStream(new File(path));
            StringBuilder builder = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("MD5");

            byte[] bytes = new byte[1024];
            int bytesNum;
            // The whole file is fed to the digest in 1024-byte chunks; any error, including a
            // missing file, ends in null.
            while ((bytesNum = inputStream.read(bytes)) != -1) {
                md.update(bytes, 0, bytesNum);
            }

            byte[] messageDigest = md.digest();

            for (byte b : messageDigest) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a leading zero, e.g.
                // byte 0x0a becomes 10a and then 0a.
                builder.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
            }
            inputStream.close();
            return builder.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 递归计算文件或目录大小
     *
     * @param f 文件或目录
     * @return 字节数
     */
    public static long getFileOrDirSize(@NonNull File f) {
        long size = 0;
        try {
            // A missing path counts as 0 bytes.
            if (f.exists()) {
                if (f.isDirectory()) {
                    // listFiles returns null when the directory cannot be listed, and such a
                    // directory then adds 0.
                    File flist[] = f.listFiles();
                    if (flist != null) {
                        for (int i = 0; i < flist.length; i++) {
                            size = size + getFileOrDirSize(flist[i]);
                        }
                    }
                } else {
                    size = f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 通过文件路径获取文件或文件夹大小
     */
    public static long getFileOrDirSizeByPath(@NonNull String path) {
        return getFileOrDirSize(new File(path));
    }

    /**
     * 文件名转码
     *
     * @param filePath 文件路径
     */
    public static String encodeFileName(String filePath) {
        // Only the part after the last slash is encoded; a path without a slash is encoded whole.
        String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
        try {
            // URLEncoder turns a space into a plus, so my song.mp3 becomes my+song.mp3; if
            // encoding fails the raw name is returned.
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return fileName;
    }


    /**
     * 文件流转化为Bitmap对象
     * 可以通过 new BitmapFactory.Options 对象控制返回的Bitmap对象
     *
     * @param data    文件字节流
     * @param options 属性控制
     * @return Bitmap | null
     */
    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options options) {
        // BitmapFactory itself returns null when the bytes cannot be decoded, so null means either
        // no data or undecodable data.
        if (data != null) {
            if (options != null) {
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return null;
    }

    /**
     * 文件URL 转码
     *
     * @param str 文件路径
     * @return 转码后的路径
     */
    public static String urlEncode(String str) {
        try {
            // Same form encoding as encodeFileName, applied to the whole string including any
            // slashes.
            str = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 文件是否存在。
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Check a file exists by the given path.
     */
    public static boolean fileExistsAt(String path) {
        return fileExists(toFileOrNull(path));
    }

    /**
     * True for null, empty, or a string made only of whitespace characters.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            for (int i = 0; i < str.length(); ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    static public List<MusicData> loadLocalMusicData() {
        List<MusicData> musicDataList = new ArrayList<>();
        // Only the path returned by FileUtil.getLocalMusicPath() is scanned; a null path yields an
        // empty list.
        String path = FileUtil.getLocalMusicPath();
        if (path != null) {
            File root = new File(path);
            File[] files = root.listFiles();
            if (files != null) {
                // Looks exactly one level down: files directly in the root and deeper subfolders
                // are not read.
                for (File file : files) {
                    if (file.isDirectory()) {
                        //读取文件夹的json文件
                        File[] childer = file.listFiles();
                        if (childer != null) {
                            for (File file1 : childer) {
                                // Matching is by the .json suffix on the full path,
                                // case-sensitive.
                                if (file1.getPath().endsWith(".json")) {
                                    //读取json文件
                                    String json = readTextFile(file1);
                                    //json转musicData
                                    try {
                                        // Any exception from parsing or from the toString call
                                        // below is caught, so a bad file is logged and skipped
                                        // rather than aborting the scan.
                                        MusicData musicData = new Gson().fromJson(json, MusicData.class);

                                        LogUtil.error("musicData=" + musicData.toString());

                                        musicDataList.add(musicData);
                                    } catch (Exception e) {
                                        LogUtil.error("read local error:\n" + "Exception child = " + file1.getPath() + "\njson=" + json);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtil.error("local musicDataList=" + musicDataList.size());
        return musicDataList;
    }

    /**
     * readLine strips line breaks, so lines are joined with no separator; on an error the text
     * read so far, possibly empty, is returned.
     */
    static public String readTextFile(File file) {
        StringBuilder json = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                json.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    // 读取文本文件
    static public String readTextFileByPath(String path) {
        // Behaves like readTextFile but takes a path, including returning what was read before an
        // error.
        StringBuilder json = new StringBuilder();
        try {
            File file = new File(path);
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                json.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    // 读取流
    static public byte[] readStreamBytes(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();
        bos.close();
        // The caller's stream is closed here, so it cannot be reused after this call.
        inputStream.close();
        return data;
    }
}
