/*
 * Writes an EggInfo's content into the title TextView. setUser stores the value, raises bit 1 and
 * requests a rebind, and invalidateAll raises bit 2. The bind pass sets the text when either bit
 * is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.debug.EggInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserTextBinding extends UserDataBinding {

    /**
     * Starts at 0, so nothing is pending until setUser or invalidateAll is called.
     */
    public long dirtyFlags;

    public UserTextBinding(Object obj, View view, TextView titleView) {
        super(obj, view, titleView);
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EggInfo user = this.user;
        String content = null;
        // Mask 3 covers bit 1 from setUser and bit 2 from invalidateAll; for example, flags of 2
        // give 2 & 3 = 2, and the text is written.
        long flagEnabled = localDirtyFlags & 3;
        // A null user leaves content null, and the view text is then set to null.
        if (flagEnabled != 0 && user != null) {
            content = user.getContent();
        }
        if (flagEnabled != 0) {
            TextViewBindingAdapter.setText(this.titleView, content);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; any other id returns false, and nothing changes.
        if (10 != variableId) {
            return false;
        }
        setUser((EggInfo) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setUser(EggInfo user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports property id 10 to the binding's observers before the rebind is scheduled.
        notifyPropertyChanged(10);
        requestRebind();
    }
}
