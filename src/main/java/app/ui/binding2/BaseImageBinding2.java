/*
 * Abstract parent for bindings that expose one ImageView and take a PkInviteFragment user and a
 * JobViewModel status through setUser and setStatus.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding2 extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;


    public BaseImageBinding2(Object bindingComponent, View view,  ImageView imageView) {
        // A local field count of 0 means subclasses have no slot for observing LiveData.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }


    public abstract void setUser(@Nullable pk.peldetra.PkInviteFragment user);
    public abstract void setStatus(@Nullable lat.JobViewModel status);
}
