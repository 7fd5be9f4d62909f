/*
 * Wraps the context from AppContextProvider in one lazily created, process-wide holder; setContext
 * replaces the held context afterward.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.dorratec.common.AppContextProvider;

/**
 * description: app上下文持有
 *
 */
public class AppContextHolder {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built holder to
     * other threads.
     */
    private static volatile AppContextHolder instance;

    private Context context;

    private AppContextHolder(Context context) {
        this.context = context;
    }


    public static AppContextHolder getInstance() {
        if (null == instance) {
            synchronized (AppContextHolder.class) {
                if (null == instance) {
                    // The provider's context must be set before the first call, or this throws.
                    Context appContext = AppContextProvider.appContext;
                    if (null == appContext) {
                        throw new IllegalStateException("context == null");
                    }
                    instance = new AppContextHolder(appContext);
                }
            }
        }
        return instance;
    }

    public static void setContext(Context context) {
        // Goes through getInstance, so it throws the same way if the provider has no context yet.
        getInstance().context = context;
    }


    public Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }


}
