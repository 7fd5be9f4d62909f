/*
 * Integer keys for bindable properties; the named ones are non-zero, unlike _all.
 */
package app.ui.appbar;

/**
 * ui 模块数据绑定变量的编号（与应用的 BR 编号一致）
 */
public class BR {
    public static final int _all = 0;
    public static final int darkMode = 13;
    public static final int handler = 112;
    public static final int isBlack = 36;
}
