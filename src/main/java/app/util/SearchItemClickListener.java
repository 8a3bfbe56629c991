package app.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * A saved search term picked from a search box's suggestions: runs screen's search with it, as the
 * Enter key does (SearchKeyListener.search).
 */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final Object screen;

    public SearchItemClickListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchKeyListener.search(screen);
    }
}
