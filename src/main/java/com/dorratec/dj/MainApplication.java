package com.dorratec.dj;

import android.app.Application;

import app.core.ActivityStackManager;
import app.core.CrashHandler;
import app.filter.ResourceHelper;
import pay.AppComponent;

import com.dorratec.common.AppContextProvider;

public class MainApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.appContext = getApplicationContext();
        CrashHandler.getInstance().install();
        ActivityStackManager.getInstance().register(this);
        ResourceHelper.initSkin(this);
    }

    /**
     * 支付组件，首次使用时创建
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = AppComponent.create(this);
        }
        return appComponent;
    }
}
