/*
 * Abstract data-binding base for a card layout with an avatar ImageView, filled from a
 * MemberListDialogFragment item and a LiveRoomViewModel. The 1 passed to super reserves one local
 * field slot, which the subclass uses to observe the view model's room info.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;

public abstract class FansClubCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView avatarView;

    /**
     * Last item passed to setItem; executeBindings reads it.
     */
    public MemberListDialogFragment mItem;

    /**
     * Last view model passed to setData; executeBindings reads its roomInfo.
     */
    public LiveRoomViewModel mData;

    public FansClubCardBinding(Object _bindingComponent, View _root
        , CardView cardView
        , ImageView avatarView
        ) {
        super( _bindingComponent, _root, 1);
        this.cardView = cardView;
        this.avatarView = avatarView;
    }

    public abstract void setItem(MemberListDialogFragment Item);

    public abstract void setData(LiveRoomViewModel Data);
}
