/*
 * Abstract data-binding holder for a loading layout: a cover image, a progress bar, two constraint
 * layouts and three included child bindings. The constructor stores each child and copies one view
 * out of each (a frame, a plain view and a label) into direct fields. It declares no inflate
 * helper, so instances come from a concrete subclass built on already mapped views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageView coverView;
    public final FrameLayoutBaseBinding progressBinding;
    public final ChildViewBaseBinding ringBinding;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final LabelTextBinding2 headerBinding;
    public final FrameLayout frameView;
    public final View dividerView;
    public final TextView titleView;

    public AbstractLoadingBinding(Object bindingComponent, View root, ImageView coverView, FrameLayoutBaseBinding progressBinding, ChildViewBaseBinding ringBinding, ConstraintLayout rootLayout, ProgressBar progressBar, ConstraintLayout contentLayout, LabelTextBinding2 headerBinding) {
        // one observed local field per included binding
        super(bindingComponent, root, 3);
        // initialize scope boundary fields
        this.coverView = coverView;
        this.progressBinding = progressBinding;
        this.ringBinding = ringBinding;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;

        // initialize id fields
        frameView = progressBinding.frameView;
        dividerView = ringBinding.childView;
        titleView = headerBinding.labelView;
    }

}
