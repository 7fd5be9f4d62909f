/*
 * Builds styled text spans: one helper makes the first occurrence of a token clickable and
 * colored, and the other colors every case-insensitive literal match of a keyword.
 */
package app.image;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    /**
     * 给 baseString 中第一次出现的 token 添加可点击的变色 Span
     */
    public static SpannableString applyClickableSpan(SpannableString result, final String baseString, final String token,
                                                     @ColorInt final int color, boolean hasTextSymbol, View.OnClickListener listener) {
        // Passing an existing SpannableString lets several tokens be styled on one text, but
        // offsets come from baseString, so both must hold the same characters.
        if (result == null) {
            result = new SpannableString(baseString);
        }

        int offset = baseString.indexOf(token);
        if (offset == -1) {
            return result;
        }
        int start = offset;
        int end = 0;
        if (hasTextSymbol) {
            // widen the span by one character on each side of the token
            start = offset - 1;
            // For "See [Terms] now" and token "Terms" the offset is 5, so the span covers 4..11,
            // "[Terms]"; without the flag it covers 5..10.
            end = start + 1 + token.length() + 1;
        } else {
            end = token.length() + offset;
        }

        int finalStart = start;
        int finalEnd = end;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        };
        result.setSpan(clickableSpan, finalStart, finalEnd, Spannable.SPAN_MARK_MARK);
        return result;
    }


    /**
     *  关键字高亮  变色
     * @param text  text
     * @param keyWords 需要高亮的关键字
     */
    public static SpannableString highlightKeyword(int color, String text, String keyWords) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyWords)) {
            return new SpannableString(text);
        }

        SpannableString spannableString = new SpannableString(text);
        Pattern pattern;
        try {
            // 关键字按字面匹配，忽略大小写
            pattern = Pattern.compile(keyWords, Pattern.CASE_INSENSITIVE | Pattern.LITERAL | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(spannableString);
            // Each match gets its own span: keyword "java" in "Java and JAVA" yields spans 0..4
            // and 9..13.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableString;
    }
}
