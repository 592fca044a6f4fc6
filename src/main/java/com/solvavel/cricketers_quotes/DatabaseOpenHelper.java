/*
 * Opens the prepackaged database cricketer.db at version 1, which SQLiteAssetHelper copies from
 * the app's assets on first use.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper
{
    private static final String DATABASE_NAME = "cricketer.db";
    private static final int DATABASE_VERSION = 1;
    public DatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
