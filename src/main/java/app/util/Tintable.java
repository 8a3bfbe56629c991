/*
 * Lets a type take tinting as a color list, a blend mode or one color.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTintList (ColorStateList list);

    void setTintMode (PorterDuff.Mode mode);

    void setTint (int color);
}
