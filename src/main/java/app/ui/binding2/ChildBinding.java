/*
 * Abstract binding for a child layout that takes its local field count from the caller and
 * declares setters for a MicHistoryDialog item and a CoreViewModel detail.
 */
package app.ui.binding2;

import android.view.View;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

public abstract class ChildBinding extends androidx.databinding.ViewDataBinding {

    public ChildBinding(View root, int numberlocalFields, Object bindingComponent) {
        super(bindingComponent, root, numberlocalFields);
    }

    public abstract void bindItem(MicHistoryDialog data);

    public abstract void bindDetail(CoreViewModel data);

}
