/*
 * Abstract data-binding base for the R.layout.dialog_sys_call_exit layout. It holds four included
 * bindings, several plain views and a CallExitDialog item field whose setter a subclass supplies.
 * The constructor stores every argument and copies views out of two includes into badgeView and
 * nameView. inflate creates the concrete binding from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callreport2.CallExitDialog;

import jalsazo.camvideo.live.design.component.image.RoundImageView;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public CallExitDialog item;
    public final BaseItemBinding includeHeader;
    public final TextView titleView;
    public final RoundImageView avatarView;
    public final RoundImageBinding includeBody;
    public final ImageSlotBinding includeFooter;
    public final TextSlotBinding includeAction;
    public final TextView descriptionView;
    public final RoundImageView badgeView;
    public final TextView nameView;

    static {
        BINDING_VERSION = 0;
    }

    public ProfileItemBaseBinding(Object bindingComponent, View root, BaseItemBinding includeHeader,
            TextView titleView, RoundImageView avatarView, RoundImageBinding includeBody,
            ImageSlotBinding includeFooter, TextSlotBinding includeAction, TextView descriptionView) {
        // Four observed local fields, one per include argument.
        super(bindingComponent, root, 4);
        this.includeHeader = includeHeader;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.includeBody = includeBody;
        this.includeFooter = includeFooter;
        this.includeAction = includeAction;
        this.descriptionView = descriptionView;
        // includeBody, includeFooter and includeAction are dereferenced here and below, so each
        // must be non-null; includeHeader is only stored.
        badgeView = includeBody.image;
        ImageView footerImageView = includeFooter.imageView;
        nameView = includeAction.textView;
    }

    public abstract void setItem(CallExitDialog item);

    public static ProfileItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_sys_call_exit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
