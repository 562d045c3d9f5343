package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

/**
 * Concrete MessageTextBinding whose two setters store nothing.
 */
public final class MessageTextImpl extends MessageTextBinding {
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
            // Bit 4 is the full-invalidate bit, above the two variable bits 1 and 2.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCardInfo((PrivateRoomNameDialog) variable);
        }
        else if (34 == variableId) {
            setStatusInfo((PrivateRoomViewModel) variable);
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
     * Both setters are empty, so the values they get are dropped.
     */
    @Override
    public final void setCardInfo(@Nullable PrivateRoomNameDialog cardInfo) {}

    @Override
    public final void setStatusInfo(@Nullable PrivateRoomViewModel statusInfo) {}

    public MessageTextImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
