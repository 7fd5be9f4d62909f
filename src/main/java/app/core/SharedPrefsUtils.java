/*
 * Static helpers that open a named preference file in MODE_PRIVATE on each call and read or write
 * one typed value. Every write goes through its own editor and ends with apply, which persists
 * asynchronously. Instance methods store a string list as a count under key+"size" plus one entry
 * per index, and reading back depends on that same layout.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.view.KeyCharacterMap.UnavailableException;

import common.text.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description: 共享首选项工具
 *
 */


@SuppressWarnings({"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
public class SharedPrefsUtils {

	public static void clearPreferences(Context context, String preferenceName) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.clear();
		// apply returns before the disk write finishes.
		edit.apply();
	}

	public static boolean containsKey(Context context, String preferenceName, String key) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).contains(key);
	}

	public static boolean getBooleanOrFalse(Context context, String preferenceName, String key) {
		// The OrZero, OrNull and OrFalse variants fix the default value.
		return getBoolean(context, preferenceName, key, false);

	}

	public static boolean getBoolean(Context context, String preferenceName, String key, boolean defaultValue) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}

	public static float getFloatOrZero(Context context, String preferenceName, String key) {
		return getFloat(context, preferenceName, key, 0);
	}

	public static float getFloat(Context context, String preferenceName, String key, float defaultValue) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getFloat(key, defaultValue);
	}

	public static int getIntOrZero(Context context, String preferenceName, String key) {
		return getInt(context, preferenceName, key, 0);
	}

	public static int getInt(Context context, String preferenceName, String key, int defValue) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getInt(key, defValue);
	}

	public static long getLongOrZero(Context context, String preferenceName, String key) {
		return getLong(context, preferenceName, key, 0);
	}

	public static long getLong(Context context, String preferenceName, String key, long defaultValue) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getLong(key, defaultValue);
	}

	public static String getStringOrNull(Context context, String preferenceName, String key) {
		return getString(context, preferenceName, key, null);
	}

	public static String getString(Context context, String preferenceName, String key, String defValue) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static Set<String> getStringSetOrNull(Context context, String preferenceName, String key) {
		return getStringSet(context, preferenceName, key, null);
	}

	public static Set<String> getStringSet(Context context, String preferenceName, String key, Set<String> defValues) {
		return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getStringSet(key, defValues);
	}

	public static void remove(Context context, String preferenceName, String key) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.remove(key);
		edit.apply();
	}

	public static void putBoolean(Context context, String preferenceName, String key, boolean value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putBoolean(key, value);
		edit.apply();
	}

	public static void putFloat(Context context, String preferenceName, String key, float value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putFloat(key, value);
		edit.apply();
	}

	public static void putInt(Context context, String preferenceName, String key, int value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putInt(key, value);
		edit.apply();
	}

	public static void putLong(Context context, String preferenceName, String key, long value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putLong(key, value);
		edit.apply();
	}

	/**
	 * 同时put多个
	 *
	 * @throws UnavailableException 值类型不支持时
	 */
	public static void putAll(Context context, String preferenceName, Map<String, Object> keyValue) throws UnavailableException {
		// All values share one editor and one apply, so they are committed together.
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		Set<String> keySet = keyValue.keySet();
		for (String key : keySet) {
			Object value = keyValue.get(key);
			// A null value matches no branch and throws, like any unsupported type; because the
			// throw comes before apply, nothing from the map is written.
			if (value instanceof Boolean) {
				edit.putBoolean(key, (Boolean) value);
			} else if (value instanceof String) {
				edit.putString(key, (String) value);
			} else if (value instanceof Integer) {
				edit.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				edit.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				edit.putFloat(key, (Float) value);
			} else if (value instanceof Set) {
				// noinspection unchecked
				edit.putStringSet(key, (Set<String>) value);
			} else {
				throw new UnavailableException("unvalid param:keyValue");
			}
		}
		edit.apply();
	}

	public static void putString(Context context, String preferenceName, String key, String value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putString(key, value);
		edit.apply();
	}

	public static void putStringSet(Context context, String preferenceName, String key, Set<String> value) {
		Editor edit = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
		edit.putStringSet(key, value);
		edit.apply();
	}

	public List<String> getStringList(Context context, String preferenceName, String key) {
		// For key "tags" the count is read from "tagssize" and the entries from "tags0", "tags1"
		// and so on.
		String countKey = key + "size";
		int size = getInt(context, preferenceName, countKey, 0);
		List<String> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			// An index with no stored entry comes back as null in the list.
			list.add(getString(context, preferenceName, key + i, null));
		}
		return list;
	}

	public void putStringList(Context context, String preferenceName, String key, List<String> strList) {
		if (null == strList) {
			return;
		}
		// Clears the old entries first, so writing 2 items over 3 does not leave the third one
		// behind.
		removeStringList(context, preferenceName, key);
		// 将list size作为值存入
		int size = strList.size();
		String countKey = key + "size";
		putInt(context, preferenceName, countKey, size);
		// Each entry is its own put and apply, so the list is not written atomically.
		for (int i = 0; i < size; i++) {
			putString(context, preferenceName, StringUtil.concat(key, i), strList.get(i));
		}
	}

	public void removeStringList(Context context, String preferenceName, String key) {
		String countKey = key + "size";
		int size = getInt(context, preferenceName, countKey, 0);
		// A count of 0 or a missing count means there is nothing to remove.
		if (0 == size) {
			return;
		}
		remove(context, preferenceName, key + "size");
		for (int i = 0; i < size; i++) {
			remove(context, preferenceName, key + i);
		}
	}

}
