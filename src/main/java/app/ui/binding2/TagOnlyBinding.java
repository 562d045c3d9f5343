package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding inflated from a root view with one bound text view.
 */
public final class TagOnlyBinding extends BindingBaseWithIndex {
    /**
     * Starts with all bits set so the binding counts as dirty before the first rebind.
     */
    public long dirtyFlags1 = -1L;

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean iD(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Reports every variable id as handled, although nothing is stored.
        return variableSet;
    }

    public TagOnlyBinding(final View root, final androidx.databinding.cc bindingComponent) {
        super(root, 0, bindingComponent);
        // Collects the bound views from the root; the array length 1 means only index 0 is read.
        final Object[] bindings = iN_2.dR(bindingComponent, root, 1, null, null);
        // clear the text view's tag and register this binding on the root view
        ((TextView) bindings[0]).setTag(null);
        // Tag on the root lets the binding be found again from the view.
        root.setTag(jalsazo.camvideo.live.R.id.kap, this);
        // Runs last, after the tags are set, to request the first rebind.
        gO();
    }

    @Override
    public final boolean jc(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
