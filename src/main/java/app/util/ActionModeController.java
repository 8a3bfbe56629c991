/*
 * Abstract contract for a contextual action mode. Subclasses supply the title and subtitle, an
 * optional custom view, the menu and its inflater, and the invalidate and finish operations.
 * ActionModeCallback lets client code create the mode, prepare it, handle its item clicks and
 * destroy it. The class holds only two fields, tag and enabled, both public and left for callers
 * to set and read.
 */
package app.util;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeController {

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract void finish();

    public abstract androidx.appcompat.view.menu.MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void setTitleOptional(boolean titleOptional);

    public abstract boolean isTitleOptional();

    public interface ActionModeCallback {
        void onDestroyActionMode(ActionModeController mode);

        boolean onActionItemClicked(ActionModeController mode, MenuItem item);

        boolean onCreateActionMode(ActionModeController mode, androidx.appcompat.view.menu.MenuBuilder menu);

        boolean onPrepareActionMode(ActionModeController mode, androidx.appcompat.view.menu.MenuBuilder menu);
    }

    public Object tag;

    public boolean enabled;
}
