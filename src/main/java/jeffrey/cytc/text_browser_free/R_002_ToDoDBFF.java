/*
 * Reuses the history helper with its own file and an ff_ column prefix, so favourites share its
 * layout and methods.
 */
package jeffrey.cytc.text_browser_free;

import android.content.Context;

/**
 * Favourite translations: the history table in a database of its own, with "ff_" columns.
 */
public class R_002_ToDoDBFF extends R_002_ToDoDBTR {

    public R_002_ToDoDBFF(Context context) {
        super(context, "todo_ff.db", "ff_");
    }
}
