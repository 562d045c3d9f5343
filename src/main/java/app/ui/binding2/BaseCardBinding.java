/*
 * Abstract parent for bindings with one TextView title and a public JobViewModel field that a
 * subclass fills in its setter and reads while binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setter assigns it.
     */
    public lat.JobViewModel status;

    @NonNull
    public final TextView titleView;


    public BaseCardBinding(Object bindingComponent, View view,  TextView textView) {
        // Reserves one local field slot, so a subclass can observe exactly one value at index 0.
        super(bindingComponent, view, 1);

        this.titleView = textView;
    }


    public abstract void setUser(@Nullable pk.peldetra.PkInviteFragment user);
    public abstract void setStatus(@Nullable lat.JobViewModel status);
}
