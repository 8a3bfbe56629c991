/*
 * Data binding for a layout with one FrameLayout and nothing to bind. dirtyFlags only records
 * whether a rebind is pending: it is set to 1 when the binding is invalidated and cleared to 0
 * once it is executed.
 */
package app.util;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl builds for card_view_mcq_answers_item (the MCQ answer row; its
 * adapter finds the views itself). No variables, no expressions.
 */
public final class CardViewMcqAnswersItemBinding extends FrameBinding {
    public long dirtyFlags = -1L;

    public CardViewMcqAnswersItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects one bound view from root, and element 0 is the frame handed to
        // FrameBinding.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, and this sets it to 1 and requests a rebind. executeBindings
        // then only clears the flag, since there is no variable to apply.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
}
