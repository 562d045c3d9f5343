package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the anchor record screen (activity_anchor_record): the three included layouts,
 * the title line, the root, the top bar (back title and submit icon), the hint body, the list of
 * record rows and the play toggle. ActivityAnchorRecordBinding fills it from the inflated layout; it watches
 * the three includes, so it passes 3 as the local field count.
 */
public abstract class ActivityAnchorSharedBinding extends ViewDataBinding {
    public final TabBinding appbarInclude;
    public final FullSheetBinding bodyInclude;
    public final DisplayPreviewBinding footerInclude;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView headerTitle;
    public final ImageView headerIcon;
    public final LinearLayout footerLayout;
    public final ImageView footerIcon;
    public final LinearLayout bodyLayout;

    public ActivityAnchorSharedBinding(Object bindingComponent, View root, TabBinding appbarInclude,
            FullSheetBinding bodyInclude, DisplayPreviewBinding footerInclude, TextView titleText,
            ConstraintLayout rootLayout, LinearLayout headerLayout, TextView headerTitle, ImageView headerIcon,
            LinearLayout footerLayout, ImageView footerIcon, LinearLayout bodyLayout) {
        super(bindingComponent, root, 3);
        this.appbarInclude = appbarInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.bodyLayout = bodyLayout;
    }
}
