/*
 * Base data-binding class that keeps its ConstraintLayout root in a public field.
 */
package app.util;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public ConstraintLayoutBinding(Object dataBindingComponent, View root, ConstraintLayout root_) {
        // Zero declares no observed local fields.
        super(dataBindingComponent, root, 0);
        this.root = root_;
    }
}
