package app.data.local;

import android.content.Context;

import app.core.AppContextHolder;
import app.core.SharedPrefsUtils;

/**
 * 应用设置（SharedPreferences）
 */
public class AppSettings {

    private static final String PREFERENCE_NAME = "app_settings";

    private static final String KEY_HOT_VALUE = "hot_value";
    private static final String KEY_SIGHT_TEMPLE_LIST = "sight_temple_list";
    private static final String KEY_SOURCE_ID = "source_id";
    private static final String KEY_STEP = "guide_step";
    private static final String KEY_FIRST_DJ = "first_dj";
    private static final String KEY_SUBSCRIPT_UPDATE = "subscript_update";
    private static final String KEY_SORT_TYPE = "sort_type";

    private static volatile AppSettings instance;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * 推荐音乐的热度等级
     */
    public int getHotValue() {
        return SharedPrefsUtils.getInt(context(), PREFERENCE_NAME, KEY_HOT_VALUE, 1);
    }

    public void setHotValue(int hotValue) {
        SharedPrefsUtils.putInt(context(), PREFERENCE_NAME, KEY_HOT_VALUE, hotValue);
    }

    /**
     * 选中的场景模板ID，0 表示未选择
     */
    public int getSightTempleList() {
        return SharedPrefsUtils.getInt(context(), PREFERENCE_NAME, KEY_SIGHT_TEMPLE_LIST, 0);
    }

    public void setSightTempleList(int templeId) {
        SharedPrefsUtils.putInt(context(), PREFERENCE_NAME, KEY_SIGHT_TEMPLE_LIST, templeId);
    }

    /**
     * 选中的音乐来源ID，0 表示未选择
     */
    public int getSourceId() {
        return SharedPrefsUtils.getInt(context(), PREFERENCE_NAME, KEY_SOURCE_ID, 0);
    }

    public void setSourceId(int sourceId) {
        SharedPrefsUtils.putInt(context(), PREFERENCE_NAME, KEY_SOURCE_ID, sourceId);
    }

    /**
     * 新手引导进行到的步骤，负数表示需重新开始
     */
    public int getStep() {
        return SharedPrefsUtils.getInt(context(), PREFERENCE_NAME, KEY_STEP, 0);
    }

    public void setStep(int step) {
        SharedPrefsUtils.putInt(context(), PREFERENCE_NAME, KEY_STEP, step);
    }

    /**
     * 是否首次进入 DJ 台
     */
    public boolean isFirstDJ() {
        return SharedPrefsUtils.getBoolean(context(), PREFERENCE_NAME, KEY_FIRST_DJ, true);
    }

    public void setFirstDJ(boolean firstDJ) {
        SharedPrefsUtils.putBoolean(context(), PREFERENCE_NAME, KEY_FIRST_DJ, firstDJ);
    }

    /**
     * 是否订阅服务更新
     */
    public boolean isSubscriptUpdate() {
        return SharedPrefsUtils.getBoolean(context(), PREFERENCE_NAME, KEY_SUBSCRIPT_UPDATE, false);
    }

    public void setSubscriptUpdate(boolean subscriptUpdate) {
        SharedPrefsUtils.putBoolean(context(), PREFERENCE_NAME, KEY_SUBSCRIPT_UPDATE, subscriptUpdate);
    }

    /**
     * 资源库的排序方式
     */
    public int getSortType() {
        return SharedPrefsUtils.getInt(context(), PREFERENCE_NAME, KEY_SORT_TYPE, 0);
    }

    public void setSortType(int sortType) {
        SharedPrefsUtils.putInt(context(), PREFERENCE_NAME, KEY_SORT_TYPE, sortType);
    }

    /**
     * 恢复默认设置
     */
    public void resetSettings() {
        SharedPrefsUtils.clearPreferences(context(), PREFERENCE_NAME);
    }
}
