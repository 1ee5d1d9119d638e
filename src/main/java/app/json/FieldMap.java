package app.json;

import java.util.HashMap;

/**
 * The fields of a JSON object by name.
 */
public class FieldMap extends HashMap<String, Object> {

    /**
     * The field as text, or null when it is missing.
     */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
