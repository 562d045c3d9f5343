/*
 * Abstract binding base for a layout with three includes and direct views, declaring three
 * observable local fields. progressBar and badgeText are not separate views but the ones already
 * held by footerInclude and badgeInclude, read in the constructor. The static methods create or
 * attach a binding for R.layout.ld4 using the default DataBindingComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProgressBaseBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int placeholderId = 0;

    public final ConstraintLayout rootLayout;
    public final GenericBindingBase headerInclude;
    public final FrameLayout frameLayout;
    public final ProgressBinding3 footerInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TitleBinding7 badgeInclude;
    public final ProgressBar progressBar;
    public final TextView badgeText;

    public ProgressBaseBinding3(Object auditScene, View view, ConstraintLayout rootLayout,
                                   GenericBindingBase headerInclude, FrameLayout frameLayout,
                                   ProgressBinding3 footerInclude, TextView titleText,
                                   TextView subtitleText, TextView priceText, TitleBinding7 badgeInclude) {
        super(auditScene, view, 3);
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.frameLayout = frameLayout;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeInclude = badgeInclude;

        // Both includes must be non-null here, or construction throws NullPointerException.
        progressBar = this.footerInclude.progressBar;
        badgeText = this.badgeInclude.textView;
    }

    /** The pay result layout inflated into this binding. */
    public static ProgressBaseBinding3 inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToParent false, the view is inflated detached, and the caller
        // adds the binding's root to a parent itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ld4, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBaseBinding3 bind(View view) {
        // The view must be the root of an R.layout.ld4 layout. The result is cast to this type, so
        // a binding of another class throws ClassCastException.
        return (ProgressBaseBinding3) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.ld4);
    }
}
