/*
 * Abstract binding that keeps a single mapped view with abstract setters for an item and a state,
 * and passes zero local fields to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class ViewBaseBinding2 extends ViewDataBinding {
    public final View rootView;

    public ViewBaseBinding2(Object _bindingComponent, View _root, View rootView
        ) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);
}
