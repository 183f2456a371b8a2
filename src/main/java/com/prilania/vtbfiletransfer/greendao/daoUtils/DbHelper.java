/*
 * Opens the SQLite file vtb.db at schema version 1 through one cached helper and creates the three
 * tables the first time the file is opened. Every DAO gets its handle from getDatabase, so all of
 * them share one open database.
 */
package com.prilania.vtbfiletransfer.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database: folders, their files and journals. */
public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;
    private final Context context;

    private DbHelper(Context context) {
        super(context, "vtb.db", null, 1);
        this.context = context;
    }

    /** The app's one open database, shared by the DAOs. */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        // The helper is rebuilt when called with a different application context; otherwise the
        // cached helper, and its open database, is reused.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DbHelper(context.getApplicationContext());
        }
        // The first call opens or creates the file and runs onCreate for a new file; later calls
        // return the same open database.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The DAOs query all columns and read them by index, so the column order here fixes those
        // indexes. Adding or reordering columns shifts them.
        db.execSQL("CREATE TABLE file_class (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, name_two TEXT,"
                + " create_time INTEGER, bg_id INTEGER, corlor_id INTEGER, show_delete INTEGER)");
        db.execSQL("CREATE TABLE file_details (id INTEGER PRIMARY KEY AUTOINCREMENT, class_create_time INTEGER,"
                + " name TEXT, path TEXT, selected_time INTEGER)");
        db.execSQL("CREATE TABLE journal (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, text TEXT,"
                + " create_time INTEGER, date TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
