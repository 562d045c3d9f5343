/*
 * Gives typed access to the views of one card layout. The header, body and footer are included
 * layouts with their own bindings, and the icon image and list view are taken from the body and
 * footer rather than passed in. Concrete subclasses store the seat and user objects through the
 * two abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int FINISH;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final IntroImageBinding cardBody;
    public final RecyclerView listView;
    public final View divider;
    public final FansClubListBinding cardFooter;
    public final FansClubCardBinding cardHeader;
    public MemberListDialogFragment seatData;
    public LiveRoomViewModel userData;

    static {
        FINISH = 0;
    }

    public CardListBinding(Object bindingComponent, View root, FansClubCardBinding cardHeader, TextView titleText, IntroImageBinding cardBody, TextView subtitleText, View divider, FansClubListBinding cardFooter) {
        // The 5 is the number of observable local fields the base binding reserves slots for.
        super(bindingComponent, root, 5);
        this.cardHeader = cardHeader;
        this.titleText = titleText;
        this.cardBody = cardBody;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.cardFooter = cardFooter;
        CardView headerCard = cardHeader.cardView;
        this.iconImage = cardBody.imageView;
        this.listView = cardFooter.recyclerView;
    }
    public abstract void setSeatData( MemberListDialogFragment seatData);
    public abstract void setUserData( LiveRoomViewModel userData);

    public static CardListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must place it in a view tree itself.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz5, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
