/*
 * Abstract binding for a header child, shaped like ChildBinding: the caller supplies the local
 * field count, and subclasses implement the MicHistoryDialog item and CoreViewModel detail
 * setters.
 */
package app.ui.binding2;

import android.view.View;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

public abstract class ChildHeaderBinding extends androidx.databinding.ViewDataBinding {

    public ChildHeaderBinding(View root, int numberlocalFields, Object bindingComponent) {
        super(bindingComponent, root, numberlocalFields);
    }

    public abstract void bindItem(MicHistoryDialog data);

    public abstract void bindDetail(CoreViewModel data);
}
