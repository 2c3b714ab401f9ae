// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn, not served): MigrationHelper under its
// short name. a(db, listener, daoClasses) = migrate: keeps each DAO's rows in a temporary table,
// lets the listener drop and recreate all tables, copies back the columns the new table still has,
// and drops the temporary table.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a_2 {

    /** MigrationHelper.ReCreateAllTableListener: a = onCreateAllTables, b = onDropAllTables. */
    public interface a_3 {
        void a(Database db, boolean ifNotExists);

        void b(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void a(Database db, a_3 listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (exists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS " + table + "_TEMP");
                db.execSQL("ALTER TABLE " + table + " RENAME TO " + table + "_TEMP");
                tables.add(table);
            }
        }
        listener.b(db, true);
        listener.a(db, false);
        for (String table : tables) {
            List<String> kept = new ArrayList<>(columns(db, table));
            kept.retainAll(columns(db, table + "_TEMP"));
            if (!kept.isEmpty()) {
                String names = TextUtils.join(",", kept);
                db.execSQL("INSERT INTO " + table + " (" + names + ") SELECT " + names + " FROM " + table + "_TEMP");
            }
            db.execSQL("DROP TABLE " + table + "_TEMP");
        }
    }

    private static boolean exists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return Arrays.asList(c.getColumnNames());
        }
    }
}
