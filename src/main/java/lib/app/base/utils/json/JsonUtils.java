package lib.app.base.utils.json;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson 的 JSON 解析与生成
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * 解析 JSON，格式错误时返回 null
     */
    @Nullable
    public static <T> T fromJson(Type type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Type type, Object src) {
        return GSON.toJson(src, type);
    }
}
