/*
 * Keeps saved texts in a one-table SQLite database whose three value columns are all TEXT: a read
 * position string, a file name, and the page title and URL. Rows are keyed by an autoincrement
 * _id, which delete and update match against. select applies no ORDER BY, so rows come back in
 * whatever order SQLite yields them.
 */
package jeffrey.cytc.text_browser_free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved texts: read position ("-: 00.00%" until read, then "R: 25.50%"), file name, and the page
 * title and URL joined by a newline.
 */
public class R_002_ToDoDB02 extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "todo_text.db";
    private final static int DATABASE_VERSION = 1;
    private final static String TABLE_NAME = "todo_table";

    public R_002_ToDoDB02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, todo_rc TEXT, todo_fn TEXT, todo_read_tu TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, losing every saved text
        // entry.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** Columns in the order the list handlers read them: 0 id, 1 read position, 2 file name, 3 title and URL. */
    public Cursor select() {
        return getReadableDatabase().query(TABLE_NAME, new String[]{"_id", "todo_rc", "todo_fn", "todo_read_tu"},
                null, null, null, null, null);
    }

    public void insert(String fileName, String titleAndUrl, String readCount) {
        ContentValues cv = new ContentValues();
        cv.put("todo_rc", readCount);
        cv.put("todo_fn", fileName);
        cv.put("todo_read_tu", titleAndUrl);
        getWritableDatabase().insert(TABLE_NAME, null, cv);
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
    }

    /**
     * Rewrites only the read position string; file name and title-and-URL stay as inserted, and an
     * id that matches no row changes nothing.
     */
    public void update(int id, String readCount) {
        ContentValues cv = new ContentValues();
        cv.put("todo_rc", readCount);
        getWritableDatabase().update(TABLE_NAME, cv, "_id = ?", new String[]{Integer.toString(id)});
    }
}
