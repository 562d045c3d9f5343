/*
 * Declares an abstract binding around one RecyclerView, exposed as list. Setters for a
 * ClaimRewardsDialog and a RoomTimerViewModel are left to subclasses, and no observer slots are
 * reserved.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
    public abstract void setItems(ClaimRewardsDialog items);
    public abstract void setHeader(RoomTimerViewModel header);
}
