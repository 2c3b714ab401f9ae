package app.util;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import model.entity.KeyedEntity;

import obj.CArrayList;
import obj.CBaseEntity;
import obj.CHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Java bean mapper
 * 
 */
public class JsonBeanMapper {

	/**
	 * Merge two object and return first object contain all updated properties
	 */
	public static Object merge(Object object, Object newObj) {
		// Non-null public fields of newObj overwrite those of object.
		return mergeFields(object, newObj, true);
	}

	//Merge all properties (non null value) from newObj to object
	private static Object mergeFields(Object object, Object newObj, boolean deeply) {
		// The deep pass first copies object into a new no-arg instance, and null is returned if
		// instantiation throws. A failing backup copy returns object untouched. A failing merge
		// returns the backup, leaving object partly updated.
		Object compareObj = null;
		try {
			// Backup object
			if (deeply) {
				// Create new object
				compareObj = Class.forName(object.getClass().getName()).newInstance();

				// Copy object data to backup object
				if ((compareObj = mergeFields(compareObj, object, false)) == null)
					return object;
			} else {
				compareObj = null;
			}

			// Merge data
			for (Field field : object.getClass().getFields()) {

				// Get field data from newObj
				field.setAccessible(true);
				// newObj must have a public field of the same name, or the merge stops here.
				Object value = newObj.getClass().getField(field.getName()).get(newObj);

				if (value != null) {
					// Field is not null >> set value to object
					field.set(object, value);
				}
			}
		} catch (Exception e) {
			AppLog.logClassMessages(JsonBeanMapper.class, e.getMessage());
			// Merge failed >> return backup object (null if none was made)
			object = compareObj;
		}
		return object;
	}

	/**
	 * Convert Json string to bean
	 * 
	 * @param jsonString
	 * @param beanClass bean class type
	 * @return parsed object or newInstance
	 */
	public static <T> T fromJson(String jsonString, Class<T> beanClass) {
		// Null or empty text returns null. Malformed JSON returns a default instance, or null if
		// beanClass cannot be instantiated. Field-level failures come back as null from
		// fromJsonObject.
		Object map = null;
		try {
			if (!TextUtils.isEmpty(jsonString)) {
				JSONObject jsonObject = new JSONObject(jsonString);
				map = fromJsonObject(jsonObject, beanClass);
			}
		} catch (Exception e) {

			// Cannot parse json object to bean
			// newInstance
			try {
				map = beanClass.newInstance();
			} catch (Exception ignored) {
			}
		}
		return (T) map;
	}

	@SuppressWarnings("unchecked")
	public static Object fromJsonByClassName(String className, JSONObject jsonObject) {

		// Only public fields named in the JSON are set, and others keep their defaults. Dispatch
		// is on the lower-cased simple name, so long and Long share a case. A throwing case, such
		// as a malformed UUID, nulls the whole result; only the default branch swallows errors per
		// field.
		Object map;
		try {
			map = Class.forName(className).newInstance();

			// Query for all public properties
			Field[] properties = map.getClass().getFields();

			for (Field field : properties) {
				field.setAccessible(true);

				String fieldName = field.getName();
				if (jsonObject.has(fieldName)) {
					String fieldType = field.getType().getSimpleName().toLowerCase();
					switch (fieldType) {
					case "long":
						field.set(map, jsonObject.optLong(fieldName));
						break;
					case "uuid":
						field.set(map, UUID.fromString(jsonObject.optString(fieldName)));
						break;
					case "string":
						field.set(map, jsonObject.optString(fieldName));
						break;
					case "float":
						field.set(map, NumberParser.parseFloat(jsonObject.getString(fieldName)));
						break;
					case "double":
						field.set(map, jsonObject.optDouble(fieldName));
						break;
					case "boolean":
						field.set(map, jsonObject.optBoolean(fieldName));
						break;
					case "int":
					case "integer":
						field.set(map, jsonObject.optInt(fieldName));
						break;
					case "date":
						field.set(map, DateParser.parse2(jsonObject.optString(fieldName)));
						break;
					case "byte":
						field.set(map, Byte.parseByte(jsonObject.optString(fieldName)));
						break;
					default:
						try {
							// JSON null leaves the field unset.
							if (jsonObject.isNull(fieldName))
								break;
							Class<?> type = field.getType();

							if (List.class.isAssignableFrom(type)) {

								Class<?> wantedClass = String.class;

								// The element class is read from the generic type text:
								// "java.util.List<a.B>" gives "a.B>", trimmed to "a.B". Raw or
								// nested generics fail and leave the field unset.
								Class<?> currentObjectClass = Class
										.forName((field.getGenericType().toString().split("<")[1].substring(0,
												field.getGenericType().toString().split("<")[1].length() - 1)));

								if (wantedClass.isAssignableFrom(currentObjectClass)) {
									List<String> objs = new ArrayList<>();
									for (int i = 0; i < jsonObject.getJSONArray(fieldName).length(); i++) {
										// Each element must already be a JSON string, or the cast
										// fails and the field stays unset.
										objs.add((String) jsonObject.getJSONArray(fieldName).get(i));
									}

									field.set(map, objs);
									break;
								}

								field.set(map, fromJsonArray(jsonObject.getJSONArray(fieldName), currentObjectClass));
							} else if (Map.class.isAssignableFrom(type)) {
								// The value class comes after the comma:
								// "java.util.Map<java.lang.String, a.B>" yields "a.B". Keys come
								// from each entity's getKey, not from the JSON.
								Class<?> currentObjectClass = Class.forName(((field.getGenericType().toString()
										.split(",")[1].trim()).substring(0,
												(field.getGenericType().toString().split(",")[1].trim()).length() - 1)));

								field.set(map,
										mapFromJsonArray(jsonObject.getJSONArray(fieldName), currentObjectClass));
							} else if (CBaseEntity.class.isAssignableFrom(type)) {
								// Nested entities recurse, and other field types are skipped.
								field.set(map, fromJsonObject(jsonObject.getJSONObject(fieldName), field.getType()));
							}
						} catch (Exception e) {
							// Cannot parse child object >> remain default null
							// value
						}
						break;
					}
				}
			}
		} catch (Exception e) {
			AppLog.logException(JsonBeanMapper.class, e);
			map = null;
		}

		return map;
	}

	/**
	 * Create object from json
	 * 
	 * @return object
	 */
	public static <T> T fromJsonObject(JSONObject jsonObject, Class<T> beanClass) {
		return (T) fromJsonByClassName(beanClass.getName(), jsonObject);
	}

	/**
	 * Convert JSONArray to List<T>
	 * 
	 * @param jsonArray JSONArray
	 * @param beanClass bean class
	 * @return List data
	 */
	public static <T> CArrayList<T> fromJsonArray(JSONArray jsonArray, Class<T> beanClass) {
		// Stops at the first element that is not a JSON object and returns the items mapped so
		// far. Elements that fail mapping are added as null.
		CArrayList<T> result = new CArrayList<T>();
		try {
			int arraySize = jsonArray.length();
			for (int i = 0; i < arraySize; i++) {
				result.add(JsonBeanMapper.fromJsonObject(jsonArray.getJSONObject(i), beanClass));
			}
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * Convert JSONArray to HashMap<String, T>
	 * 
	 * @param jsonArray JSONArray contain entity
	 * @param targetClass bean class
	 * @return Map data keyed by entity key
	 */
	public static <T> CHashMap<String, T> mapFromJsonArray(JSONArray jsonArray, Class<T> targetClass) {
		// Classes that are not KeyedEntity give an empty map. The first failing element ends the
		// loop with the entries mapped so far. A null jsonArray throws here.
		int arraySize = jsonArray.length();
		CHashMap<String, T> result = new CHashMap<>(arraySize);
		if (KeyedEntity.class.isAssignableFrom(targetClass)) {
			for (int i = 0; i < arraySize; i++) {
				try {
					T model = JsonBeanMapper.fromJsonObject(jsonArray.getJSONObject(i), targetClass);
					result.put(((KeyedEntity) model).getKey(), model);
				} catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
					return result;
				}
			}
		}
		return result;
	}
}
