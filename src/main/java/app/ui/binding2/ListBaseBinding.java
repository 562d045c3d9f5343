/*
 * Abstract binding exposing a RecyclerView and abstract setters for an item and a state, with zero
 * observed local fields passed to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public ListBaseBinding(Object _bindingComponent, View _root, RecyclerView listView
        ) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);
}
