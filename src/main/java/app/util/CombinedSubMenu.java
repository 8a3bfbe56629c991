package app.util;

import android.view.SubMenu;

/**
 * Joins MenuBase and the platform SubMenu into a single type.
 */
public interface CombinedSubMenu extends MenuBase, SubMenu {
}
