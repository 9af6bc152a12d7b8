/*
 * Opens the named app database through DaoMaster's greenDAO open helper, which supplies the schema
 * version; it adds nothing of its own.
 */
package com.summer.earnmoney.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.summer.earnmoney.db.greendao.DaoMaster;

/**
 * 数据库帮助类
 */
public class Redfarm_MyOpenHelper extends DaoMaster.OpenHelper {

    public Redfarm_MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
