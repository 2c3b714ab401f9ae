/*
 * Lazily created singleton that opens "user.db" through UserDbOpenHelper with the application
 * context. It holds one UserDaoMaster, and each getDaoSession call gets a new session from it. It
 * must first be used after BaseApplication.onCreate has set the context.
 */
package com.norrovex.learning;

import com.norrovex.learning.dao.UserDaoMaster;
import com.norrovex.learning.dao.UserDaoSession;

/**
 *数据库帮助类
 *
 */

public class UserDbManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static UserDbManager instance = null;

    private UserDaoSession daoSession;
    private UserDaoMaster daoMaster;

    private UserDbManager() {
        // The constructor is only called from getInstance while instance is still null, so this
        // branch always runs there.
        if (instance == null) {
//建立数据库连接
            UserDbOpenHelper userDbOpenHelper = new UserDbOpenHelper(BaseApplication.getAppContext(), "user.db", null);
            daoMaster = new UserDaoMaster(userDbOpenHelper.getWritableDatabase());

            daoSession = daoMaster.newUserSession();
        }
    }

    /**
     * 获取单例
     */
    public static UserDbManager getInstance() {
        if (instance == null) {
            synchronized (UserDbManager.class) {
                if (instance == null) {
                    instance = new UserDbManager();
                }
            }
        }
        return instance;
    }
    //获取操作对象的会话

    public UserDaoSession getDaoSession() {
        // Each call replaces the stored session with a fresh one, so two callers do not share a
        // session or its cache.
        daoSession = daoMaster.newUserSession();
        return daoSession;
    }

}
