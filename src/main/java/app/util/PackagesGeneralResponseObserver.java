package app.util;

import androidx.lifecycle.Observer;

/**
 * The packages screen sends no request of its own through the general view model, so there is
 * nothing to act on here.
 */
public final class PackagesGeneralResponseObserver implements Observer {

    @Override
    public void onChanged(Object obj) {
    }
}
