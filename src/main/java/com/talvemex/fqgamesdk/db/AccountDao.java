/*
 * Static helpers over the account table, where each call opens its own AccountDbHelper on the
 * ResUtils context. Saving upserts by uid with a fresh timestamp, querying returns every row
 * newest first as an open cursor, and deleting removes rows matching a caller-supplied condition.
 */
package com.talvemex.fqgamesdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.talvemex.fqgamesdk.utils.ResUtils;

import java.util.Date;

/**
 * 操作保存的登录用户
 */

public class AccountDao {

    /**
     * 存入数据库
     * @param uid
     * @param account
     * @param pwd
     * @param token
     * @param loginType
     * @param phone
     */
    public static void saveAccount(@NonNull String uid, @NonNull String account, @NonNull String pwd,@NonNull String token,@NonNull String loginType,@NonNull String phone){
        ContentValues contentValues = new ContentValues();
        contentValues.put("uid",uid);
        contentValues.put("account",account);
        contentValues.put("pwd",pwd);
        contentValues.put("token",token);
        // Milliseconds since the epoch, which queryAccounts sorts on, so saving an account again
        // moves it to the top.
        contentValues.put("timestamp",new Date().getTime());//存入数据库的时间
        contentValues.put("login_type",loginType);
        contentValues.put("phone",phone);
        AccountDbHelper helper = new AccountDbHelper(ResUtils.getContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        //存在用户账号则直接更新
        Cursor cursor = db.query("account", null, "uid = ?", new String[]{uid}, null, null, null);
        // A matching uid is updated in place, so one uid keeps a single row; otherwise a new row
        // is inserted.
        if (cursor.getCount() > 0){
            db.update("account", contentValues, "uid = ?", new String[]{uid});
        }else{
            db.insert("account", null, contentValues);
        }
        cursor.close();
        helper.close();
    }

    /**
     * 按保存时间倒序查询数据
     */
    public static Cursor queryAccounts(){
        AccountDbHelper helper = new AccountDbHelper(ResUtils.getContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        // The helper stays open because the returned cursor still reads from its database; the
        // caller must close the cursor.
        return db.query("account", null, null, null, null, null, "timestamp DESC");
    }

    /**
     * 按条件删除账号
     * @param whereClause
     * @param whereArgs
     */
    public static void deleteAccounts(String whereClause, String[] whereArgs){
        AccountDbHelper helper = new AccountDbHelper(ResUtils.getContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null whereClause deletes every row in the table.
        db.delete("account", whereClause, whereArgs);
        helper.close();
    }

}
