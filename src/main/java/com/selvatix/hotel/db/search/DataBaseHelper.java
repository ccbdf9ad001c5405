/*
 * Opens the hotel search database, where onCreate builds the search-history table and the
 * TableHelper.cmrTable table. When SQLiteOpenHelper finds an older stored version, onUpgrade
 * rebuilds both tables.
 */
package com.selvatix.hotel.db.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 *
 * DataBase Helper
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    // DataBase information
    private static final int	DATABASE_VERSION = 2;
    private static String DB_NAME = "appro_hotel.db";

    DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TableHelper.SearchHistory.QUERY_CREATE_TABLE);
        db.execSQL(TableHelper.cmrTable.QUERY_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        // Both tables are dropped before onCreate recreates them, so any upgrade discards every
        // stored row instead of migrating it.
        db.execSQL(TableHelper.SearchHistory.QUERY_DROP_TABLE);
        db.execSQL(TableHelper.cmrTable.QUERY_DROP_TABLE);
        onCreate(db);
    }
}
