/*
 * Stores translations in a one-table SQLite database. Every value column name starts with a prefix
 * fixed at construction, so one class serves two separate database files. Each row holds the
 * source and target language indexes as integers, plus the original text and its translation.
 * select returns rows unsorted, and delete removes a row by _id.
 */
package jeffrey.cytc.text_browser_free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Translation history: source and target language indexes, original text and translation.
 */
public class R_002_ToDoDBTR extends SQLiteOpenHelper {

    private final static int DATABASE_VERSION = 1;
    private final static String TABLE_NAME = "todo_table";
    /** Column name prefix: "" for history, "ff_" for favourites. */
    private final String prefix;

    public R_002_ToDoDBTR(Context context) {
        this(context, "todo_tr.db", "");
    }

    /**
     * Protected, so only subclasses choose another file and prefix; the prefix is pasted into the
     * SQL, so it must form valid column names.
     */
    protected R_002_ToDoDBTR(Context context, String databaseName, String prefix) {
        super(context, databaseName, null, DATABASE_VERSION);
        this.prefix = prefix;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + prefix + "todo_scr INTEGER, "
                + prefix + "todo_dcr INTEGER, " + prefix + "todo_or TEXT, " + prefix + "todo_tr TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it empty, so stored translations do not survive
        // a version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** Columns: 0 id, 1 source index, 2 target index, 3 original text, 4 translation. */
    public Cursor select() {
        return getReadableDatabase().query(TABLE_NAME, new String[]{"_id", prefix + "todo_scr", prefix + "todo_dcr", prefix + "todo_or", prefix + "todo_tr"},
                null, null, null, null, null);
    }

    public void insert(String original, String translation, int srcIndex, int dstIndex) {
        ContentValues cv = new ContentValues();
        cv.put(prefix + "todo_scr", srcIndex);
        cv.put(prefix + "todo_dcr", dstIndex);
        cv.put(prefix + "todo_or", original);
        cv.put(prefix + "todo_tr", translation);
        getWritableDatabase().insert(TABLE_NAME, null, cv);
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
    }
}
