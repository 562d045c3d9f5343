package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Title text binding with no variables; every id is accepted and ignored.
 */
public final class TitleTextItemBinding extends TitleTextBinding5 {
    public long dirtyFlags1;

    @Override
    public final void b2() {
        // Clears pending bits under the instance lock.
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // Nonzero bits mean a rebind is still pending.
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Marks bit 0x1 pending before gf schedules the rebind.
            this.dirtyFlags1 = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean iD(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    public TitleTextItemBinding(final Object bindingComponent, final View root, final TextView titleText) {
        super(bindingComponent, root, titleText);
    }
    @Override
    public final boolean jc(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
