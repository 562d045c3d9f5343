package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.live.model2.ClubPrivilege;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Flags: 0x1 means the subtitle was set and 0x2 means a full rebind from gO. b2 refreshes the text
 * when either is present (mask 0x3).
 */
public final class DescriptionBinding extends AbstractSubtitleBinding {

    public long dirtyFlags;

    public DescriptionBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public DescriptionBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a setter that races this pass keeps its flag for
        // the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubPrivilege privilegeValue = subtitle;
        // Stays null when there is no subtitle, so null is what reaches setText.
        String stringValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (privilegeValue != null) {
                stringValue = privilegeValue.getDesc();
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
        // Only id 10 is accepted, as the subtitle. Others return false.
        if (10 == variableId) {
            setSubtitle((ClubPrivilege) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSubtitle(ClubPrivilege subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
