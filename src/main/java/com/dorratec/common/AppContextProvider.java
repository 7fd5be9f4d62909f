package com.dorratec.common;

import android.content.Context;

/**
 * description: 应用上下文，启动时由Application设置
 */
public class AppContextProvider {

    public static Context appContext;

    private AppContextProvider() {
    }
}
