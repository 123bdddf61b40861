/*
 * Adds nothing to R_002_MyCursorAdapterTR, so favourite rows are bound exactly like translation
 * history rows, with no highlight.
 */
package jeffrey.cytc.text_browser_free;

import android.content.Context;
import android.database.Cursor;

/**
 * Favourite translation rows.
 */
public class R_002_MyCursorAdapterFF extends R_002_MyCursorAdapterTR {

    public R_002_MyCursorAdapterFF(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }
}
