package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.dialog6.CmsBannerDialog;

/**
 * Concrete card binding that binds nothing; it only tracks its reset flag.
 */
public final class SimpleCardBinding extends CardItemBinding {
    public long dirtyFlags;

    public SimpleCardBinding(Object bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag, used for the full-rebind request.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variable = true;
        if (0x4 == variableId) {
            setItem((CmsBannerDialog) object);
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public final void setItem(CmsBannerDialog Item) {
    }
}
