/*
 * Abstract binding that holds two included child bindings, a ChildHeaderBinding and a
 * ChildBinding, and the MicHistoryDialog item and CoreViewModel detail that subclasses store and
 * then push into both children. It reports 2 local fields to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

public abstract class MultiChildBinding extends androidx.databinding.ViewDataBinding {

    public final ChildHeaderBinding firstChild;

    public final ChildBinding secondChild;

    /**
     * Set by a subclass's bindItem and read in its executeBindings.
     */
    public MicHistoryDialog item;

    public CoreViewModel detail;

    public MultiChildBinding(Object bindingComponent, View root, ChildHeaderBinding firstChild, ChildBinding secondChild) {
        super(bindingComponent, root, 2);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }


    public abstract void bindItem(MicHistoryDialog item);

    public abstract void bindDetail(CoreViewModel data);
}
