package app.account.validate;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音 (ICU 的 Han-Latin 转写, 去掉声调)
 */
public class PinyinHelper {
    private static volatile PinyinHelper instance;

    private final Transliterator transliterator;

    private PinyinHelper() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static PinyinHelper getInstance() {
        if (instance == null) {
            synchronized (PinyinHelper.class) {
                if (instance == null) {
                    instance = new PinyinHelper();
                }
            }
        }
        return instance;
    }

    public String toPinyin(String text) {
        return text == null ? null : transliterator.transliterate(text);
    }
}
