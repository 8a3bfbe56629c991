/*
 * Data binding for a layout with no variables or expressions. It maps the root ConstraintLayout
 * and keeps only a dirty flag that says whether a rebind is pending. executeBindings clears that
 * flag without touching any view.
 */
package app.util;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl builds for custom_res_small (player controls; the player view
 * finds its controls itself). No variables, no expressions.
 */
public final class CustomResSmallBinding extends ConstraintLayoutBinding {
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll sets it to 1; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public CustomResSmallBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings maps one view, and index 0 is the root itself, cast to ConstraintLayout for
        // the parent binding.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
