package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the anchor record screen (activity_anchor_record): the three included layouts
 * and the title line. ActivityAnchorRecordBinding fills it from the inflated layout; it watches
 * the three includes, so it passes 3 as the local field count.
 */
public abstract class ActivityAnchorSharedBinding extends ViewDataBinding {
    public final TabBinding appbarInclude;
    public final FullSheetBinding bodyInclude;
    public final DisplayPreviewBinding footerInclude;
    public final TextView titleText;

    public ActivityAnchorSharedBinding(Object bindingComponent, View root, TabBinding appbarInclude,
            FullSheetBinding bodyInclude, DisplayPreviewBinding footerInclude, TextView titleText) {
        super(bindingComponent, root, 3);
        this.appbarInclude = appbarInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
    }
}
