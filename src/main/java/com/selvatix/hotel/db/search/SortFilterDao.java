/*
 * Keeps one saved sort-and-filter setting in its own SQLite database, as a single row whose key is
 * always 1. insert writes that row, update overwrites its fields in place, and getSortFilter reads
 * it back into a SortFilter, turning the ';'-joined category text back into ints through Utils.
 * insert has to run once before update has a row to change. insert on an existing row adds
 * nothing, because sn is the primary key.
 */
package com.selvatix.hotel.db.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvatix.hotel.model.view.SortFilter;
import com.selvatix.hotel.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SortFilterDao extends SQLiteOpenHelper  {
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "SORTFILTER";
    private static final String TABLE = "sort_tbl";
    private static final String FIELD_SN = "sn";
    private static final String FIELD_AREA = "area";
    private static final String FIELD_SORT = "sort";
    private static final String FIELD_PRICEFROM = "priceFrom";
    private static final String FIELD_PRICETO = "priceTo";
    private static final String FIELD_NAME_DISTRICT = "nameDistrict";
    private static final String FIELD_FEATUARES = "features";
    private static final String FIELD_AREAS = "areas";
    private static final String FIELD_CATEGORY = "categories";
    private static final String FIELD_STYLE = "style";

    /**
     * Column list for the query in getSortFilter; its order does not matter because each value is
     * found by name with getColumnIndex.
     */
    private static String[] PROJECT_ALL = { FIELD_SN, FIELD_SORT, FIELD_AREA, FIELD_NAME_DISTRICT, FIELD_FEATUARES, FIELD_PRICEFROM, FIELD_PRICETO, FIELD_AREAS, FIELD_CATEGORY, FIELD_STYLE };
    private static SortFilterDao Instance;
    /**
     * Shared instance created lazily; the Context passed on the first call is the one kept, and
     * later Contexts are ignored.
     */
    public static SortFilterDao getInstance(Context context) {
        if (Instance == null)
            Instance = new SortFilterDao(context);
        return Instance;
    }
    public SortFilterDao(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets a caller choose another file name, cursor factory or version instead of the SORTFILTER
     * defaults.
     */
    public SortFilterDao(Context context, String name, SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only sn is constrained; every other column accepts null, so a field never written reads
        // back as a null string or as 0 from getInt.
        String CREATE_TABLE = "CREATE TABLE " + TABLE + "(" + FIELD_SN
                + " INTEGER PRIMARY KEY," + FIELD_AREA + " INTEGER,"
                + FIELD_STYLE + " INTEGER,"
                + FIELD_PRICEFROM + " INTEGER,"
                + FIELD_PRICETO +  " INTEGER, "
                + FIELD_SORT + " TEXT,"
                + FIELD_NAME_DISTRICT + " TEXT,"
                + FIELD_FEATUARES + " TEXT,"
                + FIELD_AREAS + " TEXT,"
                + FIELD_CATEGORY + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only an upgrade from version 1 drops and rebuilds the table, losing the saved row; any
        // other older version keeps the existing table unchanged.
        if (oldVersion == 1){
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    public void insert(SortFilter mSortFilter) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            // The key is fixed at 1 so there is at most one saved filter, the same row that
            // getSortFilter and update select.
            values.put(FIELD_SN, 1);
            values.put(FIELD_PRICEFROM, mSortFilter.getPriceFrom());
            values.put(FIELD_PRICETO, mSortFilter.getPriceTo());
            values.put(FIELD_SORT, mSortFilter.getSort());
            values.put(FIELD_FEATUARES, mSortFilter.getFeatures());
            values.put(FIELD_STYLE, mSortFilter.getStyle());

            StringBuilder mStr3 = new StringBuilder();

            // Categories are stored as a ';'-separated list
            int[] mCategories = mSortFilter.getCategories();
            // The ';' goes only between items, so {2, 5, 7} is stored as "2;5;7" and an empty
            // array as "". If getCategories returns null, the exception is caught and nothing is
            // inserted.
            int length = mCategories.length;
            for(int i = 0; i<length; i++){
                if(i == 0 ){
                    mStr3.append(String.valueOf(mCategories[i]));
                }else{
                    mStr3.append(";");
                    mStr3.append(String.valueOf(mCategories[i]));
                }
            }


            values.put(FIELD_CATEGORY, mStr3.toString());

            // The return value is not checked; when a row with sn = 1 already exists, it stays as
            // it was.
            db.insert(TABLE, null, values);
            // Once closed, the next call reopens the database through getWritableDatabase.
            db.close(); // Closing database connection
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Reads the stored filter row
    public SortFilter getSortFilter() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String strSelection = FIELD_SN + "=1";
            Cursor cursor = db.query(TABLE, PROJECT_ALL, strSelection, null, null, null, null);

            // With no saved row this falls through and returns null, as it also does when any
            // exception is swallowed below.
            if (cursor != null && cursor.moveToFirst()) {
                SortFilter sortFilter = new SortFilter();
                sortFilter.setSort(cursor.getString(cursor.getColumnIndex(FIELD_SORT)));
                sortFilter.setFeatures(cursor.getString(cursor.getColumnIndex(FIELD_FEATUARES)));
                sortFilter.setStyle(cursor.getInt(cursor.getColumnIndex(FIELD_STYLE)));

                List<String> lstArea = Utils.getInstance().parseListString(cursor.getString(cursor.getColumnIndex(FIELD_AREAS)));
                if(lstArea == null) {
                    lstArea = new ArrayList<String>();
                }

                sortFilter.setPriceFrom(cursor.getInt(cursor.getColumnIndex(FIELD_PRICEFROM)));
                sortFilter.setPriceTo(cursor.getInt(cursor.getColumnIndex(FIELD_PRICETO)));
                int[] mCat = Utils.getInstance().parseListCategory(cursor.getString(cursor.getColumnIndex(FIELD_CATEGORY)));

                // Stored categories are applied only when parsing gives at least six values.
                // Otherwise the returned filter keeps whatever categories a new SortFilter starts
                // with.
                if(mCat == null || mCat.length < 6){
                    mCat = new int[6];
                    for(int i : mCat){
                        i = 1;
                    }
                } else {
                    sortFilter.setCategories(mCat);
                }

                return sortFilter;
            }
        }catch (Exception e){

        }
        return null;
    }

    /**
     * Overwrites the stored fields of row 1 with the given filter, joining categories the same way
     * as insert, so {1, 0, 1} becomes "1;0;1".
     */
    public void update(SortFilter mSortFilter) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            StringBuilder mSB = new StringBuilder();

            values.put(FIELD_PRICEFROM, mSortFilter.getPriceFrom());
            values.put(FIELD_PRICETO,mSortFilter.getPriceTo());
            values.put(FIELD_SORT, mSortFilter.getSort());
            values.put(FIELD_STYLE, mSortFilter.getStyle());
            values.put(FIELD_FEATUARES, mSortFilter.getFeatures());


            StringBuilder mStr3 = new StringBuilder();

            int[] mCategories = mSortFilter.getCategories();
            int length = mCategories.length;
            for(int i = 0; i<length; i++){
                if(i == 0 ){
                    mStr3.append(String.valueOf(mCategories[i]));
                }else{
                    mStr3.append(";");
                    mStr3.append(String.valueOf(mCategories[i]));
                }
            }

            values.put(FIELD_CATEGORY, mStr3.toString());
            // The where clause is the literal sn = 1, so only the single saved row can change. If
            // insert never ran, no row matches and nothing is saved.
            db.update(TABLE, values,FIELD_SN + " = 1" , null);
            db.close();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
