/*
 * Abstract binding for the tips panel. It stores the root views, two TextViews and two included
 * bindings, and exposes roomBinding's imageView as iconImage. Because the constructor reads fields
 * of both includes, neither may be null; PrivateRoomTipsBinding is its concrete form.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TipsPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final ImageBaseBinding6 roomBinding;
    public final FrameLayout panelLayout;
    public final TextView subtitleText;
    public final TextBindingBaseF tipsBinding;
    public final TextView titleText;

    public TipsPanelBaseBinding(Object bindingComponent, View view, ImageBaseBinding6 roomBinding, ConstraintLayout rootLayout, FrameLayout panelLayout, TextView titleText, TextView subtitleText, TextBindingBaseF tipsBinding) {
        // Two observable local fields, handled as ids 0 and 1 in PrivateRoomTipsBinding.
        super(bindingComponent, view, 2);
        this.roomBinding = roomBinding;
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipsBinding = tipsBinding;
        this.iconImage = roomBinding.imageView;
        TextView tipsText = tipsBinding.textView;
    }
}
