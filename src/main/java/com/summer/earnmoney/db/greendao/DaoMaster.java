/*
 * Wraps a raw SQLite database for greenDAO at schema version 1 and hands out sessions on it. Both
 * newSession overloads build a plain DaoSession on the same database, so the identity scope type
 * passed in changes nothing here.
 */
package com.summer.earnmoney.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melsaro.sdk.DaoSession;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO's entry point to the app database: opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db);
    }

    /**
     * Subclasses supply only the context, file name and cursor factory; the version handed to
     * greenDAO is always SCHEMA_VERSION.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
    }
}
