package com.dorratec.dj;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import account.callback.PunishListener;
import app.core.ActivityStackManager;
import app.core.CrashHandler;
import app.filter.ResourceHelper;
import app.fragment2.PunishDialogs;
import app.main.AppConfig;
import app.modules.account.data.repository.local.AccountHelper;
import pay.AppComponent;
import timber.log.Timber;

import com.dorratec.common.AppContextProvider;
import com.dorratec.net.BaseEntity;

public class MainApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.appContext = getApplicationContext();
        if (AppConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        CrashHandler.getInstance().install();
        ActivityStackManager.getInstance().register(this);
        ResourceHelper.initSkin(this);
        AccountHelper.getInstance().setPunishListener(punishListener);
    }

    /**
     * 账号被封禁（10184/10185）时，在当前界面弹出处罚提示
     */
    private final PunishListener punishListener = new PunishListener() {
        @Override
        public void onPunish(BaseEntity body) {
            FragmentActivity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null) {
                PunishDialogs.handleEntityError(activity, body);
            }
        }

        @Override
        public void clearPunish() {
        }
    };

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
