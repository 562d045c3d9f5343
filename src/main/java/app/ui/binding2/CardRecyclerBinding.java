/*
 * Gives typed access to a card layout built from four included layouts (card, header, button and
 * list) plus a few direct views. Several fields are lifted out of those includes in the
 * constructor, so each include binding must arrive non-null and already bound. Subclasses
 * implement the setters for the member and gift objects.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final ImageView badgeImage;
    public final CardImageBinding2 cardBinding;
    public final ImageView avatarImage;
    public final MediaBaseBinding buttonBinding;
    public final View divider;
    public final TaskListBinding listBinding;
    public LivePageViewModel memberData;
    public final TextView titleText;
    public final ItemInfoBaseBinding headerBinding;
    public JoinDialogFragment giftData;

    static {
        DEFAULT = 0;
    }

    public CardRecyclerBinding(Object bindingComponent, View root, CardImageBinding2 cardBinding, ItemInfoBaseBinding headerBinding, MediaBaseBinding buttonBinding, TextView titleText, View divider, TaskListBinding listBinding, ImageView avatarImage) {
        // Reserves 5 observable local-field slots in the base binding.
        super(bindingComponent, root, 5);
        this.cardBinding = cardBinding;
        this.headerBinding = headerBinding;
        this.buttonBinding = buttonBinding;
        this.titleText = titleText;
        this.divider = divider;
        this.listBinding = listBinding;
        this.avatarImage = avatarImage;
        CardView card = cardBinding.card;
        // badgeImage, container, nameText, subtitleText and recyclerView are read from the
        // includes; nameText goes two levels deep, through the header's child binding, to its
        // subTitle view.
        this.badgeImage = cardBinding.image;
        this.container = headerBinding.container;
        this.nameText = headerBinding.child.subTitle;
        this.subtitleText = buttonBinding.textView;
        this.recyclerView = listBinding.recyclerView;
    }
    public abstract void setMemberData( LivePageViewModel memberData);
    public abstract void setGiftData( JoinDialogFragment giftData);

    public static CardRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment, using the default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz2, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
