/*
 * Creates the SQLite database fq_account.db, at version 1, with one table for saved accounts keyed
 * by uid.
 */
package com.talvemex.fqgamesdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 保存登录账号的数据库
 */
public class AccountDbHelper extends SQLiteOpenHelper {

    public AccountDbHelper(Context context) {
        super(context, "fq_account.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because uid is the primary key, a second plain insert for the same user conflicts
        // instead of adding a row.
        db.execSQL("CREATE TABLE account (uid TEXT PRIMARY KEY, account TEXT, pwd TEXT, token TEXT,"
                + " login_type TEXT, phone TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
