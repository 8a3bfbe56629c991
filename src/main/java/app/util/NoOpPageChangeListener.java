/*
 * Page change listener that inherits the empty callbacks of SimpleOnPageChangeListener, so it
 * reacts to no page events.
 */
package app.util;

import androidx.viewpager.widget.ViewPager;

public final class NoOpPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
