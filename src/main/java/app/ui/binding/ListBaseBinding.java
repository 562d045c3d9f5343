/*
 * Abstract base for the rating dialog binding. It holds a RecyclerView, a logo image, a title text
 * and four included child bindings, and lifts one view out of each child into its own fields. It
 * also carries the itemData variable, whose setter a subclass implements. A static helper inflates
 * the dialog layout into this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.RatingDialog;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;
    public final ImageView logoView;
    public RatingDialog itemData;
    public final ImageView avatarView;
    public final TextView nameView;

    public final ImageListItemBindingBase avatarBinding;
    public final SelectableTextBindingBase ratingBinding;
    public final ListItemBindingBase titleBinding;
    public final RecyclerBindingBase3 actionBinding;

    public static final int DEFAULT_INDEX = 0;

    public ListBaseBinding(Object bindingComponent, View root, ImageListItemBindingBase avatarBinding, ImageView logoView, SelectableTextBindingBase ratingBinding, ListItemBindingBase titleBinding, TextView titleView, RecyclerBindingBase3 actionBinding) {
        // Four local field slots, one per included child binding.
        super(bindingComponent, root, 4);
        this.avatarBinding = avatarBinding;
        this.logoView = logoView;
        this.ratingBinding = ratingBinding;
        this.titleBinding = titleBinding;
        this.titleView = titleView;
        this.actionBinding = actionBinding;

        // Get the bound views
        this.avatarView = avatarBinding.imageView;
        TextView ratingView = ratingBinding.textView;
        this.nameView = titleBinding.textView;
        this.recyclerView = actionBinding.recyclerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setItemData(RatingDialog itemData);

    public static ListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the rating layout without a parent (null, attachToParent false) using the
        // default binding component. The return type relies on the binding for that layout
        // extending this class.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_anchor_rating, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
