/*
 * Abstract data-binding base for a dialog layout that holds a title text view, a content
 * constraint layout and two child bindings. Its constructor passes 2 to ViewDataBinding as the
 * local field count and takes the subtitle view out of the header binding, so subclasses only
 * supply the mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AbstractSubtitleBinding2 headerBinding;

    @NonNull
    public final AbstractHeaderBinding2 footerBinding;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public DialogContentBinding(Object bindingComponent, @NonNull View boundView, @NonNull TextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull AbstractSubtitleBinding2 headerBinding, @NonNull AbstractHeaderBinding2 forView) {
        super(bindingComponent, boundView, 2);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = forView;
        // subtitleView is the same TextView object that headerBinding holds, not a separate view.
        this.subtitleView = headerBinding.subtitleView;
        TextView textView = forView.headerView;
    }

    final public static int BINDING_INDEX = 0;

}
