package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.live.model2.ClubUserTask;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Flags: 0x1 means the status was set and 0x2 means a full rebind from gO. Either one (mask 0x3)
 * refreshes the text.
 */
public final class StatusBinding extends AbstractStatusBinding {

    public long dirtyFlags;

    public StatusBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public StatusBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Take the flags and clear them in one locked step, so a setter running meanwhile keeps
        // its flag for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubUserTask taskValue = status;
        // Stays null when no task is bound, and that null goes to setText.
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
        // Only id 10 is accepted, as the status. Others return false.
        if (10 == variableId) {
            setStatus((ClubUserTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStatus(ClubUserTask status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
