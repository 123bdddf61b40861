/*
 * Adds nothing to R_002_MyCursorAdapter01, so saved text rows get the same single-row highlight
 * driven by setSelectItem.
 */
package jeffrey.cytc.text_browser_free;

import android.content.Context;
import android.database.Cursor;

/**
 * Saved text rows, marked like the web bookmark rows.
 */
public class R_002_MyCursorAdapter02 extends R_002_MyCursorAdapter01 {

    public R_002_MyCursorAdapter02(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }
}
