/*
 * Concrete binding over one TextView, held in the inherited textView field, that handles no
 * variables. executeBindings only clears the dirty mask. Construction maps a single view, clears
 * its tag, registers on the root and invalidates with mask 1, which schedules a rebind and keeps
 * hasPendingBindings true until that rebind runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TaskTextBinding extends TextSimpleBaseBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 1 overwrites any previous value, including the constructor's -1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public TaskTextBinding(Object bindingComponent, View root, TextView descriptionView) {
        super(bindingComponent, root, descriptionView);
    }

    public TaskTextBinding(View view, DataBindingComponent component) {
        // The array goes to a private constructor so that the TextView cast can happen inside the
        // first-statement this(...) call.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private TaskTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((TextView) bindings[0]));
        this.dirtyFlags = -1L;
        // textView is the inherited field for mapped slot 0, and its plain tag is cleared once the
        // view has been located.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
