package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads the quotes and their authors from cricketer.db. Each country's quotes and authors come
 * back as parallel lists in the table's fixed order, so index i of one belongs to index i of the
 * other.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    private Context context;
    private DatabaseOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess() {
    }

    /**
     * Only keeps the context: SingleFragment calls this before it has a base context, so nothing
     * may use it before open().
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess();
        }
        instance.context = context;
        return instance;
    }

    public void open() {
        openHelper = new DatabaseOpenHelper(context.getApplicationContext());
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (openHelper != null) {
            openHelper.close();
        }
    }

    private ArrayList<String> column(String column, String country) {
        ArrayList<String> list = new ArrayList<String>();
        Cursor cursor = database.rawQuery("SELECT " + column + " FROM quotes WHERE country = ? ORDER BY id",
                new String[]{country});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public ArrayList<String> get_indian_quotes() {
        return column("quote", "indian");
    }

    public ArrayList<String> get_indian_author() {
        return column("author", "indian");
    }

    public ArrayList<String> get_australian_quotes() {
        return column("quote", "australia");
    }

    public ArrayList<String> get_australian_author() {
        return column("author", "australia");
    }

    public ArrayList<String> get_pakistan_quotes() {
        return column("quote", "pakistan");
    }

    public ArrayList<String> get_pakistan_author() {
        return column("author", "pakistan");
    }

    public ArrayList<String> get_west_quotes() {
        return column("quote", "west");
    }

    public ArrayList<String> get_west_author() {
        return column("author", "west");
    }
}
