package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.live.model2.OwnerTask;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Flags: 0x1 means the description was set and 0x2 means a full rebind from gO. The text is
 * refreshed when either is present (mask 0x3).
 */
public final class DescriptionTextBinding extends AbstractDescriptionBinding {

    public long dirtyFlags;

    public DescriptionTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public DescriptionTextBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Read and clear in one locked step, so a concurrent setter's flag survives into the next
        // pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OwnerTask taskValue = description;
        // Stays null when no task is bound, so setText receives null.
        String stringValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (taskValue != null) {
                stringValue = taskValue.getTaskDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, stringValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, as the description. Others return false.
        if (10 == variableId) {
            setDescription((OwnerTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDescription(OwnerTask description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
