/*
 * Lazily creates one process-wide greenDAO session over a writable SQLite database named "EM_DB".
 * The first getInstance call opens the database, and every later call returns the same holder.
 */
package com.melsaro.sdk;

import android.database.sqlite.SQLiteDatabase;

import com.summer.earnmoney.db.Redfarm_MyOpenHelper;
import com.summer.earnmoney.db.greendao.DaoMaster;

/**
 * 数据库管理类，使用greenDAO
 */
public class DatabaseHolder {

    private static volatile DatabaseHolder instance;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;

    public static DatabaseHolder getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads, and the inner null check stops two threads that both saw null from each
        // opening the database.
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Needs AppContextHolder to already hold a context, and getWritableDatabase opens or creates
     * the file on the calling thread.
     */
    private DatabaseHolder() {
        database = new Redfarm_MyOpenHelper(AppContextHolder.getInstance().getContext(), "EM_DB", null)
                .getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
