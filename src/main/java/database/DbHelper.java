package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SQLite database behind DbModel. Tables are made by DbModel, so creating the file makes none.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Whether the table holds a row matching the clause; an empty clause asks for any row.
     */
    public boolean exists(String table, String whereClause) {
        Cursor cursor = rawQuery("select _id from " + table
                + (TextUtils.isEmpty(whereClause) ? "" : " where " + whereClause) + " limit 1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public Cursor rawQuery(String sql) {
        return getWritableDatabase().rawQuery(sql, null);
    }

    public boolean tableExists(String table) {
        Cursor cursor = getWritableDatabase().rawQuery(
                "select name from sqlite_master where type = 'table' and name = ?", new String[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Creates the table with an _id key before the given column definitions.
     */
    public boolean createTable(String table, String[] columns) {
        try {
            getWritableDatabase().execSQL("create table if not exists " + table
                    + " (_id integer primary key autoincrement, " + TextUtils.join(", ", columns) + ")");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public List<String> getColumnNames(String table) {
        Cursor cursor = rawQuery("select * from " + table + " limit 0");
        try {
            return new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    /**
     * The type joins the name as in DbModel's create statement.
     */
    public void addColumn(String table, String name, String type, String defValue) {
        getWritableDatabase().execSQL("alter table " + table + " add column " + name + type
                + (TextUtils.isEmpty(defValue) ? "" : " DEFAULT " + defValue));
    }

    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }
}
