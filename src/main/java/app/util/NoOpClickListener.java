/*
 * Click listener whose onClick has an empty body, so clicks change nothing.
 */
package app.util;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
