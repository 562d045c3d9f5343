/*
 * Abstract data-binding base for a task row. It nests three included bindings (task image, name
 * text, avatar) inside a ConstraintLayout alongside a title TextView and a ProgressBar. The 3
 * passed to super reserves three local field slots, which the subclass uses for change callbacks
 * from the nested bindings. mItem and mTitle keep the last values set so they can be forwarded to
 * the nested bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.telterix.ui.FansDialogFragment;

public abstract class FansClubUserTaskBinding extends ViewDataBinding {

    public final TaskImageBinding taskImage;

    public final NameTextBinding2 nameText;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final AvatarBinding2 avatarView;

    public final ProgressBar progressBar;

    /**
     * Last item handed to setItem; executeBindings passes it down to all three included bindings.
     */
    public FansDialogFragment mItem;

    /**
     * Last title handed to setTitle; executeBindings forwards it to the same three bindings.
     */
    public String mTitle;

    public FansClubUserTaskBinding(Object _bindingComponent, View _root
        , TaskImageBinding taskImage
        , NameTextBinding2 nameText
        , ConstraintLayout rootLayout
        , TextView titleText
        , AvatarBinding2 avatarView
        , ImageView imageView
        , ProgressBar progressBar
        ) {
        super( _bindingComponent, _root, 3);
        this.taskImage = taskImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
    }

    public abstract void setItem(FansDialogFragment Item);

    public abstract void setTitle(String Title);
}
