package app.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON 解析
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads a JSON object; empty text gives an empty map.
     */
    public static FieldMap toFieldMap(String json) {
        FieldMap map = new FieldMap();
        JSONObject object = JSON.parseObject(json);
        if (object != null) {
            map.putAll(object);
        }
        return map;
    }

    public static FieldMap parseMap(String json) {
        return toFieldMap(json);
    }

    public static FieldMap parse(String json) {
        return toFieldMap(json);
    }
}
