/*
 * Passes every argument straight to SimpleCursorAdapter, which binds the cursor columns named in
 * from onto the view ids in to.
 */
package jeffrey.cytc.text_browser_free;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Translation history rows.
 */
public class R_002_MyCursorAdapterTR extends SimpleCursorAdapter {

    public R_002_MyCursorAdapterTR(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }
}
