/*
 * Gives typed access to a dialog layout with two included bindings, an inner one whose text view
 * becomes titleText and a header one, plus a direct icon image. The guide object is held in a
 * public field and set through an abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.ProfileSheetDialog;

public abstract class FansClubDialogBinding extends ViewDataBinding {
    public static final int NO;

    public final ImageView iconImage;
    public final UserActionBaseBinding innerBinding;
    public final SimpleTextBinding headerBinding;
    public final TextView titleText;
    public ProfileSheetDialog guide;

    static {
        NO = 0;
    }

    public FansClubDialogBinding(Object bindingComponent, View root, UserActionBaseBinding innerBinding, ImageView iconImage, SimpleTextBinding headerBinding) {
        // Two observable local-field slots are reserved.
        super(bindingComponent, root, 2);
        this.innerBinding = innerBinding;
        this.iconImage = iconImage;
        this.headerBinding = headerBinding;
        this.titleText = innerBinding.textView;
        TextView headerText = headerBinding.text;
    }
    public abstract void setGuide( ProfileSheetDialog guide);

    public static FansClubDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate methods here, this one takes the parent and the attach flag
        // from the caller.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.o1z, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
