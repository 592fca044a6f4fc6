/*
 * Stores favourite quotes in a local SQLite database whose two tables share four columns, read
 * back by index as ID, WRONG, RIGHT and NAME. Each method obtains the database itself, and the
 * query methods return an open Cursor that the caller must close. No column is unique, so the same
 * quote can be stored more than once.
 */
package com.solvavel.cricketers_quotes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local favourites store "Student.db", schema version 1. Rows live in table Gen; Mee has the same
 * columns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "Student.db";
    public static final String TABLE_NAME = "Student_table";
    public static final String TABLE_NAME1 = "Gen";
    public static final String TABLE_NAME2 = "Mee";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "WRONG";
    public static final String COL_3 = "RIGHT";
    public static final String COL_4 = "NAME";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        // Opening the database here makes SQLiteOpenHelper run onCreate, or onUpgrade on a version
        // change, as soon as the helper is constructed.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME1 +" (ID INTEGER,WRONG TEXT,RIGHT TEXT,NAME TEXT) ");
        db.execSQL("create table " + TABLE_NAME2 +" (ID INTEGER,WRONG TEXT,RIGHT TEXT,NAME TEXT) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables and recreates them empty, so every stored favourite is lost
        // when the version number rises.
        db.execSQL("DROP TABLE IF EXISTS " +TABLE_NAME1 );
        db.execSQL("DROP TABLE IF EXISTS " +TABLE_NAME2);
        onCreate(db);
    }

    /**
     * Maps the list position to ID, the quote to WRONG, the author to RIGHT and the country key to
     * NAME. Returns false only when insert reports -1.
     */
    public boolean insertData(int position, String quote,String author,String country) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, position);
        contentValues.put(COL_2, quote);
        contentValues.put(COL_3, author);
        contentValues.put(COL_4, country);
        long result = db.insert(TABLE_NAME1, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * Stores the text in WRONG and the string True in RIGHT, leaving ID and NAME null.
     */
    public boolean insertDataMee(String OURDATA) {
        String val="True";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2, OURDATA);
        contentValues.put(COL_3, val);
        long result = db.insert(TABLE_NAME2, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public Cursor GetAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + TABLE_NAME1, null);
    }

    public Cursor GetAllDataMee() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + TABLE_NAME2, null);
    }
    /**
     * Matches on the WRONG column, where insertDataMee stores its text, and returns the number of
     * rows removed.
     */
    public Integer deleteDataMee(String Id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME2,"WRONG=?",new String[]{Id});
    }
    /**
     * Deletes every row holding this quote, so duplicates go together. Returns the count,
     * which is 0 if nothing matched.
     */
    public Integer deleteData(String quote) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME1,"WRONG=?",new String[]{quote});
    }
    /**
     * Returns the number of rows in Gen; an empty table gives 0.
     */
    public int isDataAvailable(){
        String countQuery = "SELECT ID FROM " + TABLE_NAME1;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(countQuery, null);
        res.moveToFirst();
        int cnt = res.getCount();
        res.close();
        return cnt;
    }

    /**
     * Returns a Cursor over only the ID column of Gen.
     */
    public Cursor GetData() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select ID from "+TABLE_NAME1, null);
    }


    /**
     * Stores the text in the ID column only, leaving the other columns null. ID is declared
     * INTEGER, so SQLite's type affinity stores numeric text there as an integer.
     */
    public boolean insert_data(String OURDATA) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, OURDATA);
        long result = db.insert(TABLE_NAME1, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }




}
