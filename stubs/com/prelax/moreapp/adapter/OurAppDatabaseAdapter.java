/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.adapter;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The in-house app records that the library's server hands out, one row an app. */
public class OurAppDatabaseAdapter extends SQLiteOpenHelper {

    public OurAppDatabaseAdapter(Context context) {
        super(context, "our_apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, app_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** How many in-house app records there are; 0 for none. */
    public int getRecordFoundOrNot() {
        int count = (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "apps");
        close();
        return count;
    }
}
