/*
 * Holds the views and four included bindings of a dialog layout, plus two bound values, a
 * PkInviteFragment and a JobViewModel, that subclasses set through the two abstract setters. Four
 * of the view fields are passed in directly, and four more are read out of the includes when the
 * object is constructed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lat.JobViewModel;
import pk.peldetra.PkInviteFragment;

public abstract class PkRoomInviteDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final BaseImageBinding2 headerBinding;
    public final BaseAvatarBinding slotBinding;
    public final TextBaseBinding4 micBinding;
    public final BaseCardBinding footerBinding;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final ImageView iconImage;
    public final TextView micText;
    public final TextView footerText;
    /**
     * setUser writes this field and sets a dirty bit; a direct write to the public field sets no
     * bit and so schedules no pass.
     */
    public PkInviteFragment user;
    public JobViewModel invite;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PkRoomInviteDialogBaseBinding(Object _bindingComponent, View _root, ImageView avatarImage,
            TextView titleText, BaseImageBinding2 headerBinding0, BaseAvatarBinding slotBinding0,
            TextBaseBinding4 micBinding, BaseCardBinding footerBinding, TextView subtitleText,
            TextView bodyText) {
        // 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange in the
        // subclass.
        super(_bindingComponent, _root, 4);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.headerBinding = headerBinding0;
        this.slotBinding = slotBinding0;
        this.micBinding = micBinding;
        this.footerBinding = footerBinding;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        // These views are read from the includes, so each included binding passed in must be
        // non-null, or the constructor throws NullPointerException.
        this.iconImage = this.headerBinding.imageView;
        ImageView avatarView = this.slotBinding.avatarView;
        this.micText = micBinding.textView;
        this.footerText = footerBinding.titleView;
    }

    public abstract void setUser(PkInviteFragment user);

    public abstract void setInvite(JobViewModel invite);

}
