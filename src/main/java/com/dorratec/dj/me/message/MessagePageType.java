package com.dorratec.dj.me.message;

import androidx.annotation.StringRes;

import com.dorratec.dj.R;

/**
 * 消息页的种类；getType() 是 message/list 与 message/read 的 type 参数
 */
public enum MessagePageType {
    COMMENT("comment", R.string.message_type_comment),
    LIKE("like", R.string.message_type_like),
    SYSTEM("system", R.string.message_type_system);

    private final String type;
    @StringRes
    private final int titleRes;

    MessagePageType(String type, @StringRes int titleRes) {
        this.type = type;
        this.titleRes = titleRes;
    }

    public String getType() {
        return type;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }
}
