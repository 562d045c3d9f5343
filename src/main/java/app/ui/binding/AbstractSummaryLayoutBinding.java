/*
 * Abstract binding base for a summary layout made of three included sub-bindings and a title. It
 * copies the containers, texts and icon inside those includes into flat fields, so callers reach
 * them without walking the include bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractSummaryLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final LinearTabBinding headerInclude;
    public final PanelBaseBinding bodyInclude;
    public final CardPreviewBinding footerInclude;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final TextView headerIcon;
    public final TextView headerTitle;
    public final LinearLayout bodyLayout;
    public final ImageView footerIcon;
    public final ConstraintLayout footerLayout;

    static {
        ZERO = 0;
    }

    public AbstractSummaryLayoutBinding(Object bindingComponent, View view, LinearTabBinding headerInclude,
            PanelBaseBinding bodyInclude, CardPreviewBinding footerInclude, TextView titleText) {
        // Reserves three observable slots for the subclass's onFieldChange.
        super(bindingComponent, view, 3);
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
        // All three includes, and headerInclude.includedTab, must be non-null here, or
        // construction throws NullPointerException.
        this.headerLayout = headerInclude.container;
        this.headerIcon = headerInclude.includedTab.titleText;
        this.headerTitle = headerInclude.titleView;
        this.bodyLayout = bodyInclude.rootLayout;
        this.footerIcon = footerInclude.imageView;
        this.footerLayout = footerInclude.rootLayout;
    }
}
