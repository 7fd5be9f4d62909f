/*
 * Turns LRC lyric text, read from files or strings, into sorted LrcEntry lists and merges a second
 * lyric into the first by matching timestamps; it also formats millisecond durations, fetches text
 * over HTTP and resets the animator duration scale. parseLine is the shared core: it separates a
 * line's leading time tags from its text and yields one entry per tag. parseFile and parseText
 * gather those entries and sort them. The pair methods parse two sources the same way and copy
 * each second-source text onto every first-source entry with an equal time. Missing or empty input
 * gives null, and input with no matching lines gives an empty list.
 */
package app.fragment2;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.dorratec.dj.bean.LrcEntry;

import common.text.StringUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcParser {
    /**
     * The whole line must be one or more [mm:ss.xx] or [mm:ss.xxx] tags followed by at least one
     * character of text; group 1 holds all the tags and group 3 the text, so a line of tags alone
     * does not match.
     */
    private static final Pattern lineTagPattern = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    private static final Pattern timeTagPattern = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");

    /**
     * 将毫秒转换为 时:分:秒，
     *
     * @param milliseconds 毫秒数
     * @return (String)时:分:秒
     */
    public static String formatDuration(long milliseconds) {
        // Example: 3723000 ms gives 62 minutes, which splits into 1 hour and 2 minutes, plus 3
        // seconds, formatted as 01:02:03; hours above 99 print with more than two digits.
        long minutes = milliseconds / 60000;  // 分钟
        int hours = (int) (minutes / 60);  // 小时
        minutes = minutes % 60;  // 分钟
        int seconds = (int) ((milliseconds / 1000) % 60);  // 秒
        return StringUtil.concat(String.format(Locale.getDefault(), "%02d", hours), ":", String.format(Locale.getDefault(), "%02d", minutes), ":", String.format(Locale.getDefault(), "%02d", seconds));
    }

    /**
     * 下载url地址上的文本内容
     *
     * @param url     欲下载的链接地址
     * @param charset 字符编码
     * @return 返回 url地址上的文本内容
     */
    public static String downloadText(String url, String charset) {
        // url must be non-null; an empty url returns null without opening a connection.
        if (url.isEmpty()) {
            return null;
        }
        String text = null;
        try {
            URL urlObj = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10 * 1000);  //超时10秒
            urlConnection.setReadTimeout(10 * 1000);  //超时10秒

            int resultCode = urlConnection.getResponseCode();  //获取服务器响应值
            // Any status other than 200, or any exception below, leaves text null, so the caller
            // gets null for every failure.
            if (resultCode == HttpURLConnection.HTTP_OK) {  //处理服务器响应结果

                InputStream inputStream = urlConnection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    byteArrayOutputStream.write(buf, 0, len);
                }
                inputStream.close();
                byteArrayOutputStream.close();
                // The whole body is buffered before decoding, so a multibyte character split
                // across two 1024-byte reads still decodes correctly; an unknown charset name
                // throws, is caught, and yields null.
                text = byteArrayOutputStream.toString(charset);  //以指定字符编码方式输出内容
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    private static List<LrcEntry> parseLine(String sLine) {
        if (TextUtils.isEmpty(sLine)) {
            return null;
        }
        String trim = sLine.trim();  // 去空格
        Matcher mLineTag = lineTagPattern.matcher(trim);  // 行匹配器
        // matches() requires the whole trimmed line to fit the pattern, so tags without a mm:ss.xx
        // time and lines with no text after the tags are rejected.
        if (!mLineTag.matches()) {
            return null;
        }
        String times = mLineTag.group(1);
        String text = mLineTag.group(3);
        List<LrcEntry> data = new ArrayList<>();
        Matcher mTimeTag = timeTagPattern.matcher(times);
        // Each time tag produces its own entry with the same text, so [00:01.00][00:30.00]Hi gives
        // two entries.
        while (mTimeTag.find()) {
            long min = Long.parseLong(mTimeTag.group(1));
            long sec = Long.parseLong(mTimeTag.group(2));

            String milString = mTimeTag.group(3);
            long mil = Long.parseLong(milString);
            // A two-digit fraction counts hundredths: [01:02.50] gives 60000 + 2000 + 500 = 62500
            // ms, while [01:02.050] keeps 50 ms.
            if (milString.length() == 2) {  // 两位 
                mil *= 10;
            }
            long time = min * DateUtils.MINUTE_IN_MILLIS + sec * DateUtils.SECOND_IN_MILLIS + mil;
            data.add(new LrcEntry(time, text));
        }
        return data;
    }

    /**
     * 将LRC文本原始内容变成行数据
     */
    private static List<LrcEntry> parseFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        List<LrcEntry> data = new ArrayList<>();
        try {
            // Files are always read as UTF-8; if an IOException occurs, the entries read so far
            // are still sorted and returned.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
            String sLine;
            while ((sLine = reader.readLine()) != null) {
                List<LrcEntry> ss = parseLine(sLine);
                if (ss != null && !ss.isEmpty()) {
                    data.addAll(ss);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sorting uses LrcEntry's own ordering, which places entries from lines with several tags
        // among the rest.
        Collections.sort(data);
        return data;
    }

    private static List<LrcEntry> parseText(String sText) {
        if (TextUtils.isEmpty(sText)) {
            return null;
        }
        // Drops the U+FEFF byte order mark, which would otherwise stay at the start of the first
        // line and stop it from matching; replace removes every occurrence, not only the leading
        // one.
        if (sText.startsWith("\uFEFF")) {
            sText = sText.replace("\uFEFF", "");
        }
        List<LrcEntry> data = new ArrayList<>();
        // Splitting on \n alone leaves a trailing \r on CRLF lines, and the trim in parseLine
        // removes it.
        String[] sLines = sText.split("\\n");
        for (String sLine : sLines) {
            List<LrcEntry> ss = parseLine(sLine);
            if (ss != null && !ss.isEmpty()) {
                data.addAll(ss);
            }
        }
        Collections.sort(data);
        return data;
    }

    /**
     * 解析LRC文件，将文件分解成行
     *
     * @param mFiles LRC文本对应的文件对象数组
     * @return 一对LRC文件解析完得到的一组LRC条目
     */
    public static List<LrcEntry> parseFilePair(File[] mFiles) {
        // The first file is required; a null or nonexistent second file makes parseFile return
        // null, and the first list comes back unmerged.
        if (mFiles == null || mFiles.length != 2 || mFiles[0] == null) {
            return null;
        }

        File mZhFile = mFiles[0];
        File mEnFile = mFiles[1];

        List<LrcEntry> mZhLrcEntryList = parseFile(mZhFile);
        List<LrcEntry> mEnLrcEntryList = parseFile(mEnFile);

        // Every pair of entries is compared; when several second entries share a time, the last
        // one checked sets the second text.
        if (mZhLrcEntryList != null && mEnLrcEntryList != null) {
            for (LrcEntry zhLrc : mZhLrcEntryList) {
                for (LrcEntry enLrc : mEnLrcEntryList) {
                    if (zhLrc.getTime() == enLrc.getTime()) {
                        zhLrc.setSecondText(enLrc.getText());
                    }
                }
            }
        }
        return mZhLrcEntryList;
    }

    public static List<LrcEntry> parseTextPair(String[] lrcTexts) {
        // Only the first text must be non-empty; an empty second text parses to null and the merge
        // below is skipped.
        if (lrcTexts == null || lrcTexts.length != 2 || TextUtils.isEmpty(lrcTexts[0])) {
            return null;
        }

        String mZhText = lrcTexts[0];
        String mEnText = lrcTexts[1];

        List<LrcEntry> mZhLrcEntryList = parseText(mZhText);
        List<LrcEntry> mEnLrcEntryList = parseText(mEnText);

        if (mZhLrcEntryList != null && mEnLrcEntryList != null) {
            for (LrcEntry zhLrc : mZhLrcEntryList) {
                for (LrcEntry enLrc : mEnLrcEntryList) {
                    if (zhLrc.getTime() == enLrc.getTime()) {
                        zhLrc.setSecondText(enLrc.getText());
                    }
                }
            }
        }
        return mZhLrcEntryList;
    }

    /**
     * 将系统动画时长缩放系数重置为 1
     */
    public static void restoreAnimatorDurationScale() {
        try {
            // The private static sDurationScale field of ValueAnimator is written only on API 28
            // and below; setFloat with a null target writes the static field, and any failure is
            // printed and ignored.
            if (Build.VERSION.SDK_INT <= 28) {
                Field durationScale = ValueAnimator.class.getDeclaredField("sDurationScale");
                durationScale.setAccessible(true);
                durationScale.setFloat(null, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
