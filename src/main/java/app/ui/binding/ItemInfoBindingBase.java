/*
 * Holds an item's views for data binding: two image includes whose ImageViews become leftIcon and
 * rightIcon, two text views, and a text include. A static inflate builds the binding from a layout
 * resource. The constructor reads through all three includes, so none may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public ItemInfoBindingBase(Object bindingComponent, View view, ImageSlotBindingBase headerInclude, ImageBaseBindingD bodyInclude, TextView titleText, TextView subtitleText, TextBaseBindingC footerInclude) {
        // ViewDataBinding allocates 3 local observable field slots.
        super(bindingComponent, view, 3);
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerInclude = footerInclude;
        this.leftIcon = this.headerInclude.imageView;
        this.rightIcon = this.bodyInclude.imageView;
        TextView textView = this.footerInclude.textView;
    }

    public final ImageSlotBindingBase headerInclude;

    public final ImageView leftIcon;

    public final ImageBaseBindingD bodyInclude;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextBaseBindingC footerInclude;

    /**
     * Uses the default binding component. The binding that inflateInternal returns for this layout
     * must be an ItemInfoBindingBase, or a ClassCastException is thrown here.
     */
    public static ItemInfoBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_follow_guide, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
