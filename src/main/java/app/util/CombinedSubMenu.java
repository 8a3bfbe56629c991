/*
 * Joins SupportMenu and SubMenu into one type, adding no members of its own.
 */
package app.util;

import android.view.SubMenu;
import androidx.core.internal.view.SupportMenu;

public interface CombinedSubMenu extends SupportMenu, SubMenu {
}
