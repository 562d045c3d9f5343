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
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 0x2 is the only flag, used for the full-rebind request.
            dirtyFlags = 0x2;
        }
        gf();
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object object) {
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
