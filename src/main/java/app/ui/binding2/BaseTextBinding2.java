/*
 * Abstract parent for bindings that expose one TextView and take a PkMatchingDialog and a
 * RoomMatchingViewModel through setSummary and setMeta, with no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView textView;


    public BaseTextBinding2(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }


    public abstract void setSummary(@Nullable pk.peldetra.PkMatchingDialog summary);
    public abstract void setMeta(@Nullable lat.RoomMatchingViewModel meta);
}
