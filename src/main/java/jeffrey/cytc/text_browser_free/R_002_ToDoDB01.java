/*
 * Keeps web bookmarks in a one-table SQLite database. Each row holds a link, a title and an
 * integer visit count, keyed by an autoincrement _id. delete and update match rows by that _id,
 * and cursor adapters need a column with that exact name.
 */
package jeffrey.cytc.text_browser_free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Web bookmarks: link, title and visit count, most visited first.
 */
public class R_002_ToDoDB01 extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "todo_web.db";
    private final static int DATABASE_VERSION = 1;
    private final static String TABLE_NAME = "todo_table";

    public R_002_ToDoDB01(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, todo_count INTEGER, todo_link TEXT, todo_title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored bookmarks do not
        // survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public Cursor select() {
        // Sorting on the count cast to REAL puts the most visited first, e.g. counts 3, 12, 7 come
        // back as 12, 7, 3; rows with equal counts have no stated order.
        return getReadableDatabase().query(TABLE_NAME, new String[]{"_id", "todo_count", "todo_link", "todo_title"},
                null, null, null, null, "cast(todo_count as REAL) DESC");
    }

    public void insert(String link, String title, int count) {
        ContentValues cv = new ContentValues();
        cv.put("todo_count", count);
        cv.put("todo_link", link);
        cv.put("todo_title", title);
        getWritableDatabase().insert(TABLE_NAME, null, cv);
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
    }

    public void update(int id, int count) {
        ContentValues cv = new ContentValues();
        cv.put("todo_count", count);
        // Only the count is rewritten; link and title keep their inserted values, and an id
        // matching no row changes nothing.
        getWritableDatabase().update(TABLE_NAME, cv, "_id = ?", new String[]{Integer.toString(id)});
    }
}
