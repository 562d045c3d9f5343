/*
 * Base binding for a header built on an included constraint-layout binding and an icon; it keeps
 * that binding and lifts two of its text views into fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HeaderBinding extends AbstractBindingBase {
    public static final int DEFAULT_VALUE;

    public final ConstraintBindingBase ownerBinding;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Tracks one observed field; ownerBinding must be non-null because its nested views are read
     * here.
     */
    public HeaderBinding(Object bindingComponent, View view, ConstraintBindingBase ownerBinding, ImageView icon) {
        super(view, 1, bindingComponent);
        this.ownerBinding = ownerBinding;
        this.icon = icon;
        ConstraintLayout rootLayout = ownerBinding.rootLayout;
        // titleView comes from the nested includedBinding, while subtitleView takes ownerBinding's
        // own titleView.
        titleView = ownerBinding.includedBinding.textView;
        subtitleView = ownerBinding.titleView;
    }
}
