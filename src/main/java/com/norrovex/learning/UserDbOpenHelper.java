/*
 * Opens the user database and handles schema upgrades. On upgrade it passes the database, a
 * callback that creates or drops all UserDaoMaster tables, and UserDao.class to a_2.a.
 */
package com.norrovex.learning;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.dao.UserDaoMaster;

import org.greenrobot.greendao.database.Database;

public class UserDbOpenHelper extends UserDaoMaster.UserOpenHelper {

    public UserDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // 数据库升级
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        com.github.yuweiguocn.library.greendao.a_2.a(db, new com.github.yuweiguocn.library.greendao.a_2.a_3() {
            @Override
            public void a(Database database, boolean ifNotExists) {
                // The ifNotExists flag is passed straight through, so the caller decides whether
                // existing tables are an error.
                UserDaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void b(Database database, boolean ifExists) {
                // Drop counterpart of the callback above; ifExists is forwarded unchanged.
                UserDaoMaster.dropAllTables(database, ifExists);
            }
        }, UserDao.class);
    }
}
