package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.live.dialogs.SuperWinInviteDialog;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete TextItemBinding4 whose setter stores nothing, so it never shows inviteInfo.
 */
public final class TextRowBinding extends TextItemBinding4 {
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
            // Bit 2 is the full-invalidate bit, one above the single variable's bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setInviteInfo((SuperWinInviteDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, so the parent's inviteInfo is dropped here.
     */
    @Override
    public final void setInviteInfo(@Nullable SuperWinInviteDialog inviteInfo) {}

    public TextRowBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    public TextRowBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private TextRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((TextView) bindings[0]));
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
