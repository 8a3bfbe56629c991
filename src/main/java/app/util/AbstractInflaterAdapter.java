/*
 * Base cursor adapter that starts without a cursor and holds a row layout id and the context's
 * LayoutInflater for subclasses to inflate rows with.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class AbstractInflaterAdapter extends CursorAdapter {
    public int layoutRes;
    /**
     * Starts equal to layoutRes.
     */
    public int currentLayoutRes;
    public LayoutInflater inflater;

    @Deprecated
    public AbstractInflaterAdapter(final Context context, final int layoutRes) {
        super(context, null);
        this.layoutRes = layoutRes;
        this.currentLayoutRes = layoutRes;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
