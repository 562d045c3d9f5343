/*
 * Base for a layout with a root ConstraintLayout, an image, two included bindings named header and
 * footer, and a user value. Its constructor passes 2 observable local fields, matching the
 * localFieldId cases 0 and 1 that the subclass handles.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an image, a text view and two included layouts.
 */
public abstract class ContentBindingBase2 extends ViewDataBinding {
    // Bound views
    public final ConstraintLayout rootLayout;

    public final ImageView avatar;

    public final SvgaActionBaseBinding header;

    public final TextBinding footer;

    /**
     * Written by the subclass's setUserInfo and read in executeBindings. It is not final and stays
     * null until set.
     */
    public UserInfoActivity userInfo;

    public ContentBindingBase2(Object component, View root, ImageView imageView, SvgaActionBaseBinding svgaBinding, TextView textView, TextBinding textBinding, ConstraintLayout constraintLayout) {
        super(component, root, 2);
        this.avatar = imageView;
        this.header = svgaBinding;
        this.footer = textBinding;
        this.rootLayout = constraintLayout;
    }

    public abstract void setUserInfo(UserInfoActivity userInfo);
}
