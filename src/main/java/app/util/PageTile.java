/*
 * Mutable record of a bitmap placed at a grid column and row, with its bounding rectangle, a
 * visibility flag and a rotation value.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class PageTile {
    public Bitmap bitmap;
    public RectF bounds;
    public int column;
    public int row;
    public int rotation;
    public boolean visible;

    /**
     * Parameters are in the order column, row, bitmap, bounds, visible, rotation.
     */
    public PageTile(int i, int i2, Bitmap bitmap, RectF rectF, boolean z, int i3) {
        this.column = i;
        this.row = i2;
        this.bitmap = bitmap;
        this.bounds = rectF;
        this.visible = z;
        this.rotation = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PageTile)) {
            return false;
        }

        PageTile pageTile = (PageTile) obj;
        // Equality compares only row, column and the four edges of bounds; bitmap, visible and
        // rotation are ignored, and bounds must be non-null on both sides.
        return pageTile.row == this.row && pageTile.column == this.column && pageTile.bounds.left == this.bounds.left && pageTile.bounds.right == this.bounds.right && pageTile.bounds.top == this.bounds.top && pageTile.bounds.bottom == this.bounds.bottom;
    }
}
