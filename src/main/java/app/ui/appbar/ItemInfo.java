package app.ui.appbar;

import androidx.annotation.ColorInt;

/**
 * 底部列表弹窗的一项：文字和文字颜色
 */
public class ItemInfo {

    private final String text;
    @ColorInt
    private final int textColor;

    public ItemInfo(String text, @ColorInt int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }
}
