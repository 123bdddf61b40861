/*
 * Highlights at most one row of a cursor-backed list. setSelectItem stores a position and asks the
 * list to redraw. getView then paints that row light blue and resets every other row, recycled
 * views included, to transparent, so no stale highlight survives scrolling.
 */
package jeffrey.cytc.text_browser_free;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

/**
 * Web bookmark rows; the row given to setSelectItem is marked as the open one.
 */
public class R_002_MyCursorAdapter01 extends SimpleCursorAdapter {

    /**
     * -1 matches no position, so no row is highlighted until setSelectItem is called with a real
     * one.
     */
    private int selectItem = -1;

    public R_002_MyCursorAdapter01(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setBackgroundColor(position == selectItem ? Color.parseColor("#FFBBDEFB") : Color.TRANSPARENT);
        return view;
    }
}
