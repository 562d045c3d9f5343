/*
 * Abstract binding base whose subclasses take an item and a state through two setters; its
 * constructor reorders its arguments into the binding superclass's order of component, root and
 * local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);

    public ActionBaseBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
