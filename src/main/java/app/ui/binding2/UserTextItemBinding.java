/*
 * Implements UserTextBinding, the type RankingDialogBinding holds as profile, over a layout whose
 * root is one TextView. Construction tags the root with this binding and calls invalidateAll,
 * which sets 0x2 and requests a rebind. executeBindings clears the bits under this instance's
 * lock.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.linkdialog.LinkDialogFragment;
import jalsazo.camvideo.live.R;

public final class UserTextItemBinding extends UserTextBinding {
    /**
     * This starts fully dirty and becomes 0x2 after invalidateAll. RankingDialogBinding's
     * hasPendingBindings reports true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public UserTextItemBinding(View root, DataBindingComponent bindingComponent) {
        // The mapped array holds only the root, so the root must be a TextView or the cast fails.
        super(bindingComponent, root
            , (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value that is not a LinkDialogFragment throws here.
            setUser((LinkDialogFragment) variable);
        }
        else {
            // Unknown ids report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(LinkDialogFragment user) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
