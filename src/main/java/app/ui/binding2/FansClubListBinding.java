/*
 * Abstract data-binding base for a layout holding one RecyclerView. It has setters for a
 * MemberListDialogFragment item and a LiveRoomViewModel, and the 0 passed to super means no local
 * fields are observed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;

public abstract class FansClubListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FansClubListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(MemberListDialogFragment Item);

    public abstract void setData(LiveRoomViewModel Data);
}
