/*
 * Sets up the greenDAO schema that holds the single UserDao. The master wraps a database,
 * registers UserDao's config and creates UserDaoSession objects from that shared config map.
 * UserOpenHelper creates the table when the database is first made. Creating a session depends on
 * the registration the constructor performs.
 */
package com.norrovex.learning.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class UserDaoMaster extends AbstractDaoMaster {
    /**
     * Shared by the master and UserOpenHelper. Raising it makes the helper treat an existing
     * database as needing an upgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
    }

    public UserDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public UserDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // UserDaoSession clones this registered config, so without this line creating a session
        // fails.
        registerDaoClass(UserDao.class);
    }

    public UserDaoSession newUserSession() {
        // Session scope caches loaded entities by key within that one session.
        return new UserDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public UserDaoSession newUserSession(IdentityScopeType type) {
        return new UserDaoSession(db, type, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        return newUserSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return newUserSession(type);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class UserOpenHelper extends DatabaseOpenHelper {
        public UserOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }


        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false leaves out IF NOT EXISTS, since onCreate only runs for a new database.
            UserDaoMaster.createAllTables(db, false);
        }
    }
}
