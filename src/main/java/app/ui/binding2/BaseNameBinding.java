/*
 * Abstract parent for bindings that expose one TextView, nameView, and take a RoomViewModel
 * through setTab, with no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lat.RoomViewModel;

public abstract class BaseNameBinding extends ViewDataBinding {


    @NonNull
    public final TextView nameView;


    public BaseNameBinding(Object bindingComponent, View view,  TextView nameView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
    }


    public abstract void setTab(@Nullable RoomViewModel tab);
}
