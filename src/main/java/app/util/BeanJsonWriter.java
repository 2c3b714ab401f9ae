/*
 * Serializes beans to org.json values by reflecting over their public fields. toJson is the entry
 * point: scalar fields are copied as they are, while List, Map and CBaseEntity fields recurse
 * through listToJson, mapToJson and toJson, so nested beans become nested objects and arrays. The
 * null-handling flag is passed unchanged down the whole recursion, so one call decides it for
 * every level.
 */
package app.util;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import obj.CBaseEntity;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanJsonWriter {

    /**
     * Convert List<T> to JSONArray
     *
     * @param isInsertNull Escape null value or not
     * @return JSONArray, or null on error
     */
    public static <T> JSONArray listToJson(List<T> entityList, boolean isInsertNull) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            int listSize = entityList.size();
            for (int i = 0; i < listSize; i++) {
                Object item = entityList.get(i);
                // Strings, numbers and booleans go straight in; any other element is treated as a
                // bean and reflected into a JSONObject. Any exception discards the whole array and
                // the method returns null.
                if (item instanceof String || item instanceof Number || item instanceof Boolean) {
                    jsonArray.put(i, item);
                } else {
                    jsonArray.put(i, toJson(item, isInsertNull));
                }
            }
        } catch (Exception ignored) {
            jsonArray = null;
        }
        return jsonArray;
    }

    /**
     * Convert Map to Json Array (only values)
     *
     * @param isInsertNull Escape null value or not
     * @return JSONArray, or null on error
     */
    public static JSONArray mapToJson(Map<Object, Object> entityList, boolean isInsertNull) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            // Keys are dropped: only the values are written, in the order the map's key set yields
            // them.
            Object[] keySet = entityList.keySet().toArray();
            for (int i = 0, keySize = keySet.length; i < keySize; i++) {
                jsonArray.put(i, toJson(entityList.get(keySet[i]), isInsertNull));
            }
        } catch (Exception ignored) {
            jsonArray = null;
        }
        return jsonArray;
    }

    /**
     * Convert object to json format
     *
     * @param isEscapeNull Escape null value or not
     */
    public static JSONObject toJson(Object data, boolean isEscapeNull) {
        JSONObject results;
        if (data == null)
            return null;
        else {
            results = new JSONObject();

            try {
                // getFields covers public fields only, inherited ones included, so private state
                // never reaches the output.
                for (Field field : data.getClass().getFields()) {

                    Object value = field.get(data);
                    String fieldName = field.getName();
                    Class<?> type = field.getType();
                    if (value != null) {
                        // Scalar types, including UUID and Date, are stored as the value object
                        // itself; a field whose type matches none of the branches below is left
                        // out without notice.
                        if (String.class.isAssignableFrom(type) || UUID.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)
                                || Integer.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type) || Boolean.class.isAssignableFrom(type)
                                || Date.class.isAssignableFrom(type) || long.class.isAssignableFrom(type) || Long.class.isAssignableFrom(type)
                                || float.class.isAssignableFrom(type) || Float.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)
                                || Double.class.isAssignableFrom(type)) {
                            results.put(field.getName(), value);
                        } else if (List.class.isAssignableFrom(type)) {
                            results.put(fieldName, listToJson((List<Object>) value, isEscapeNull));
                        } else if (Map.class.isAssignableFrom(type)) {
                            results.put(fieldName, mapToJson((Map<Object, Object>) value, isEscapeNull));
                        } else if (CBaseEntity.class.isAssignableFrom(type)) {
                            results.put(fieldName, toJson(value, isEscapeNull));
                        }
                    } else if (isEscapeNull) {
                        results.put(fieldName, "");
                    }
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        return results;
    }

}
