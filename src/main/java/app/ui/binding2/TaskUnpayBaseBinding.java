/*
 * Abstract binding holding a root ConstraintLayout, an ImageView, a TextView and one nested
 * TextSimpleBaseBinding, all assigned once in the constructor. It reserves one observable local
 * slot, which its concrete subclass handles as slot 0 in onFieldChange.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TaskUnpayBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextSimpleBaseBinding taskInfoBinding;

    public TaskUnpayBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iconView, TextView nameView, TextSimpleBaseBinding taskInfoBinding) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.taskInfoBinding = taskInfoBinding;
    }
}
