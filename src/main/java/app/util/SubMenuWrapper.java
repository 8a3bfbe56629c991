/*
 * Adapts a CombinedSubMenu to the platform SubMenu interface: each setter forwards to the wrapped
 * menu, and getItem passes the wrapped item through MenuWrapperBase's getMenuItemWrapper, so
 * callers get a wrapped MenuItem.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
    public final CombinedSubMenu wrapped;

    public SubMenuWrapper(Context context, CombinedSubMenu combinedSubMenu) {
        // The base class receives the same menu, which is also kept typed here so SubMenu-only
        // calls can reach it.
        super(context, combinedSubMenu);
        this.wrapped = combinedSubMenu;
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.wrapped.setHeaderIcon(i);
        // Returns this wrapper rather than the wrapped menu's result, so chained calls keep going
        // through the wrapper; the other setters do the same.
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.wrapped.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.wrapped.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.wrapped.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }

    @Override
    public final void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        return getMenuItemWrapper(this.wrapped.getItem());
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }
}
