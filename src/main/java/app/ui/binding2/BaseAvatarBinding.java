/*
 * Abstract parent for bindings that expose one ImageView and take a PkInviteFragment and a
 * JobViewModel through setUser and setStatus.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarBinding extends ViewDataBinding {


    @NonNull
    public final ImageView avatarView;


    public BaseAvatarBinding(Object bindingComponent, View view, ImageView imageView) {
        // Passing 0 as the local field count leaves no slot for observed LiveData or observable
        // fields.
        super(bindingComponent, view, 0);
        this.avatarView = imageView;
    }


    public abstract void setUser(@Nullable pk.peldetra.PkInviteFragment user);
    public abstract void setStatus(@Nullable lat.JobViewModel status);
}
