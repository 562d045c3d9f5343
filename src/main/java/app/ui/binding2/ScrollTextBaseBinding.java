/*
 * Abstract binding exposing a ScrollingTextView and abstract setters for an item and a state, with
 * no observed local fields passed to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lat.RoomTimerViewModel;
import jalsazo.camvideo.live.lib_commons.widget.ScrollingTextView;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class ScrollTextBaseBinding extends ViewDataBinding {
    public final ScrollingTextView scrollText;

    public ScrollTextBaseBinding(Object _bindingComponent, View _root, ScrollingTextView scrollText
        ) {
        super(_bindingComponent, _root, 0);
        this.scrollText = scrollText;
    }

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);
}
