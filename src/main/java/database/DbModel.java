package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import annotations.Annotation;
import annotations.DBAnnotation;
import annotations.FieldMeta;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import app.util.AnnotationScanner;
import app.util.DateParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import obj.CApplication;

/**
 * Provide a lightweight ORM implement on sqlite.
 * This class can following operate:
 * Auto-create table if not exists with fields annotated {@link FieldMeta.Exposed} in the class of the wrapped object.
 * Auto-alter table if a new field annotated {@link FieldMeta.Exposed} present in that class.
 * Insert an instance to corresponding table with fields annotated {@link FieldMeta.Exposed}.
 * Query first instance with condition.
 */
public class DbModel {
    /**
     * One helper is shared by all instances; openDb and closeDb synchronize on the class while
     * creating or releasing it.
     */
    private static DbHelper dbHelper = null;    // shared database helper
    /**
     * Once a table name is cached here, ensureTable skips both the existence check and adding
     * columns for it.
     */
    private static Map<String, List<DBAnnotation>> annotationCache  // parsed annotations of tables already set up
            = new HashMap<String, List<DBAnnotation>>(100, 50);
    private java.lang.Object target;              // field carrier

    public String rowId;
    private String tableName;

    public String getRowId() {
        // Returns an empty string instead of null so callers can test it with TextUtils.isEmpty
        // and concatenate it.
        return rowId == null ? "" : rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    /**
     * Wrap the given field carrier
     */
    public DbModel (java.lang.Object target) {
        this.target = target;
        this.tableName = tableNameOf(this.target.getClass());
    }

    /**
     * Return table name of a given model class
     * @param modelClass the model class
     * @return table name
     */
    public static String tableNameOf(Class modelClass) {
        // Dots become underscores, so a class named com.example.Foo maps to the table
        // com_example_Foo.
        return modelClass.getName().replace(".", "_");
    }

    /**
     * Set the given field of an instance with corresponding value in the cursor with given index
     * @param target the given instance
     * @param field the given field
     * @param cursor the given cursor
     * @param index the given index
     * @throws IllegalAccessException when operating with no permission
     */
    private static void setFieldValue(java.lang.Object target, Field field, Cursor cursor, int index) throws IllegalAccessException {
        // Only the listed types are read, and fields of other types are left unchanged. A boolean
        // is false for any text other than "true" in any case. A malformed UUID or byte value
        // throws and ends the load.
        if (String.class.isAssignableFrom(field.getType())) {
            field.set(target, cursor.getString(index));
        } else if (int.class.isAssignableFrom(field.getType()) || Integer.class.isAssignableFrom(field.getType())) {
            field.set(target, cursor.getInt(index));
        } else if (boolean.class.isAssignableFrom(field.getType()) || Boolean.class.isAssignableFrom(field.getType())) {
            field.set(target, Boolean.parseBoolean(cursor.getString(index)));
        } else if (UUID.class.isAssignableFrom(field.getType())) {
            field.set(target, UUID.fromString(cursor.getString(index)));
        } else if (Date.class.isAssignableFrom(field.getType())) {
            field.set(target, DateParser.parse2(cursor.getString(index)));
        } else if (byte.class.isAssignableFrom(field.getType()) || Byte.class.isAssignableFrom(field.getType())) {
            field.set(target, Byte.parseByte(cursor.getString(index)));
        } else if (long.class.isAssignableFrom(field.getType()) || Long.class.isAssignableFrom(field.getType())) {
            field.set(target, cursor.getLong(index));
        } else if (float.class.isAssignableFrom(field.getType()) || Float.class.isAssignableFrom(field.getType())) {
            field.set(target, cursor.getFloat(index));
        } else if (double.class.isAssignableFrom(field.getType()) || Double.class.isAssignableFrom(field.getType())) {
            field.set(target, cursor.getDouble(index));
        }
    }

    /**
     * Check if the data exists with given condition
     * @param modelClass the model class
     * @param whereClause the given where clause
     * @return if the data exists
     */
    public static <T> boolean exists(Class<T> modelClass, String whereClause) {
        // An empty where clause returns false without a query, and openDb runs first so dbHelper
        // is set before use.
        return openDb() && !TextUtils.isEmpty(whereClause) && dbHelper.exists(tableNameOf(modelClass), whereClause);
    }

    /**
     * Load first instance with given condition and orderBy sentence
     * @param condition condition sentence
     * @param orderBy order by clause
     * @return is success or not
     */
    private boolean loadFirst(String condition, String orderBy) {
        boolean success = false;
        Cursor searchCursor = null;
        try {
            if (!openDb())
                return false;
            ensureTable();
            searchCursor = query(condition, orderBy);
            if (searchCursor.moveToFirst()) {
                Field[] fields = target.getClass().getFields();
                // The class needs a public no-argument constructor; otherwise this throws and the
                // load returns false.
                java.lang.Object instance = target.getClass().newInstance();
                setRowId(searchCursor.getString(searchCursor.getColumnIndex("_id")));
                for (Field field : fields) {
                    field.setAccessible(true);
                    int index = searchCursor.getColumnIndex(field.getName());
                    // A missing column or SQL NULL resets the field to the value a fresh instance
                    // holds, so values from an earlier load do not linger.
                    if (index > -1 && !searchCursor.isNull(index)) {
                        setFieldValue(target, field, searchCursor, index);
                    } else {
                        // no value stored: fall back to the field's default of a fresh instance
                        field.set(target, instance.getClass().getField(field.getName()).get(instance));
                    }
                }
                success = true;
            }
        } catch (Exception ignore) {
            // Any failure returns false, but fields written before it keep their new values.
            ThrowableExtension.printStackTrace(ignore);
        } finally {
            if (searchCursor != null)
                searchCursor.close();
        }
        return success;
    }

    /**
     * Open the database helper if it is not open yet
     * @return is success or not
     */
    public static synchronized boolean openDb() {
        try {
            if (dbHelper == null) {
                dbHelper = new DbHelper(CApplication.context, CApplication.getDatabaseName());
            }
            return true;
        } catch (Exception ignore) {
            ThrowableExtension.printStackTrace(ignore);
        }
        return false;
    }

    /**
     * Close the database helper
     * @return is success or not
     */
    public static synchronized boolean closeDb() {
        try {
            if (dbHelper != null) {
                dbHelper.close();
                // Cleared so the next openDb builds a new helper.
                dbHelper = null;
            }
            return true;
        } catch (Exception ignore) {
            ThrowableExtension.printStackTrace(ignore);
        }
        return false;
    }

    /**
     * Parse database-related annotations in the class of the wrapped object
     * ATTENTION: you must annotate the special fields using {@link FieldMeta.Exposed}
     * @return parsed annotations
     */
    private List<DBAnnotation> parseAnnotations() {
        List<DBAnnotation> dbAnnotations = new ArrayList<DBAnnotation>(50);
        Annotation sourceAnnotations = AnnotationScanner.scanAnnotations(FieldMeta.Exposed.class, target.getClass(), false);
        if (sourceAnnotations.size() != 0) {
            for (String field : sourceAnnotations.keySet()) {
                String sqlType = "";
                DBAnnotation dbAnnotation = new DBAnnotation((Annotation) sourceAnnotations.get(field));
                dbAnnotation.setName(field);
                dbAnnotation.setType(dbAnnotation.get("type").toString());
                // Non-numeric text throws NumberFormatException, which ensureTable catches before
                // returning null.
                dbAnnotation.setMaxLength(Integer.parseInt(dbAnnotation.get("maxLength").toString()));
                dbAnnotation.setPoint(Integer.parseInt(dbAnnotation.get("point").toString()));
                dbAnnotation.setDefValue(dbAnnotation.get("defValue").toString());

                // Only a positive maxLength yields a formatted type; otherwise the annotation's
                // raw type string is kept.
                if (dbAnnotation.getMaxLength() > 0) {
                    sqlType = SqlTypes.format(dbAnnotation.getType(), dbAnnotation.getMaxLength(), dbAnnotation.getPoint());
                }
                if (!sqlType.equals("")) {
                    dbAnnotation.setType(sqlType);
                }
                dbAnnotations.add(dbAnnotation);
            }
        }
        return dbAnnotations;
    }


    /**
     * Query data with given condition and orderBy sentence
     * @param whereClause condition sentence
     * @param orderBy order by clause
     * @return result cursor
     */
    public Cursor query(String whereClause, String orderBy) {
        if (!openDb())
            return null;
        StringBuilder sqlSb = new StringBuilder("select * from " + tableName);
        if (!TextUtils.isEmpty(whereClause)) {
            sqlSb.append(" where " + whereClause);
        }
        if (!TextUtils.isEmpty(orderBy)) {
            sqlSb.append(" order by " + orderBy);
        }

        return dbHelper.rawQuery(sqlSb.toString());
    }

    /**
     * Check if the table with name of {@link #tableName} exists or not.
     * If not, create it using annotations.
     * If exists, add the annotated fields missing in the table.
     * @return parsed annotations
     */
    public List<DBAnnotation> ensureTable() {
        try {
            List<DBAnnotation> dbAnnotations;
            if (!openDb())
                return null;
            if (annotationCache.containsKey(tableName)) {   // if table is already set up, use parsed annotation cache
                dbAnnotations = annotationCache.get(tableName);
            } else {
                dbAnnotations = parseAnnotations();
                // With no annotated fields, nothing is created or cached, so the scan runs again
                // on every call.
                if (dbAnnotations.size() == 0)
                    return dbAnnotations;
                if (!dbHelper.tableExists(tableName)) {
                    List<String> args = new ArrayList<String>();
                    for (DBAnnotation da : dbAnnotations) {
                        if (TextUtils.isEmpty(da.getDefValue())) {
                            // Name and type are joined with nothing between them, so the type text
                            // has to supply any leading space.
                            args.add(da.getName() + da.getType());
                        } else {
                            args.add(da.getName() + da.getType() + " DEFAULT " + da.getDefValue());
                        }
                    }

                    if (!dbHelper.createTable(tableName, args.toArray(new String[args.size()])))
                        return null;
                    // The cache is filled only after creation succeeds; a failed create returns
                    // null and is retried on the next call.
                    annotationCache.put(tableName, dbAnnotations);
                } else {
                    List<String> existFields = dbHelper.getColumnNames(tableName);
                    for (DBAnnotation da : dbAnnotations) {
                        // Existing tables only gain columns; unannotated columns are never dropped
                        // and column types are never changed.
                        if (!existFields.contains(da.getName()))
                            dbHelper.addColumn(tableName, da.getName(), da.getType(), da.getDefValue());
                    }
                    annotationCache.put(tableName, dbAnnotations);
                }
            }
            return dbAnnotations;
        } catch (Exception ignore) {ThrowableExtension.printStackTrace(ignore);}

        return null;
    }

    /**
     * Load first or default (empty condition) record into the wrapped instance
     * @return is success or not
     */
    public boolean load() {return loadFirst("", null);}

    /**
     * Insert a record from the wrapped instance, unless the table is already set up
     * and the helper's existence check with an empty condition fails
     * @return is success or not
     */
    public boolean insertOrUpdate() {
        // The insert is skipped only when the table is cached and the helper's check with an empty
        // clause returns false; every other path adds a new row and never updates an existing one.
        return (!openDb() || (annotationCache.containsKey(tableName) && !dbHelper.exists(tableName, ""))) ? false : insert();
    }

    /**
     * Insert a record from the wrapped instance
     * @return is success or not
     */
    public boolean insert() {
        List<DBAnnotation> dbAnnotations = ensureTable();
        if (dbAnnotations == null)
            return false;
        try {
            ContentValues insertData = new ContentValues();
            for (DBAnnotation dbAnnotation : dbAnnotations) {
                // The field must be public for getField; a null value is left out so the column
                // default applies.
                java.lang.Object v = target.getClass().getField(dbAnnotation.getName()).get(target);
                if (v == null) {
                    continue;
                }
                // Every value is stored as its toString text, which setFieldValue later parses
                // back by field type.
                insertData.put(dbAnnotation.getName(), v.toString());
            }
            long id = dbHelper.insert(tableName, insertData);
            // Only a positive id counts as success and becomes the row id.
            if (id > 0) {
                setRowId("" + id);
            } else {
                return false;
            }
            return true;
        } catch (Exception ignore) {
            ThrowableExtension.printStackTrace(ignore);
        }
        return false;
    }

    public boolean isPersisted() {
        // An empty row id short-circuits before any query; otherwise the row is looked up by _id.
        return !TextUtils.isEmpty(getRowId()) && exists(target.getClass(), "_id=" + getRowId());
    }
}
