/*
 * Holds the views of an inflated layout together with two included bindings. At construction it
 * copies views from inside those includes into direct fields, so callers reach nested views
 * without going through the includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BagInfoBinding extends ViewDataBinding {

    /**
     * Tells the superclass to reserve two observable local fields. Both included bindings must be
     * non-null, because their inner views are read here and a null one would throw before
     * construction finishes.
     */
    public BagInfoBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, TextBaseBinding2 infoSection, ListHeaderBinding detailSection, View dividerView) {
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoSection = infoSection;
        this.detailSection = detailSection;
        this.dividerView = dividerView;
        this.nameView = infoSection.text;
        this.priceView = detailSection.title;
        this.countView = detailSection.container;
        this.labelView = detailSection.header.text;
    }

    public final LinearLayout countView;
    public final ListHeaderBinding detailSection;
    public final View dividerView;
    public final TextBaseBinding2 infoSection;
    public final TextView labelView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final int NO_INDEX = 0;

    /**
     * Inflates the layout resource with no parent view and without attaching it, using the default
     * binding component.
     */
    public static BagInfoBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_about, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
