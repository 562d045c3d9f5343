/*
 * Holds the views of one constraint-layout item for data binding: the root layout, an icon, and
 * four included child bindings. The text view inside each of three of those includes is also
 * copied into its own field. A subclass passes in views and child bindings it has already found.
 * The constructor only stores them and reads through them, so all four includes must be non-null
 * or construction fails with a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public ConstraintItemBindingBase(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, TitleTextBindingBase headerInclude, TextSubtitleBinding3 bodyInclude, TextCaptionBinding5 footerInclude, TextFooterBinding sideInclude) {
        // ViewDataBinding allocates 4 local observable field slots for this binding.
        super(bindingComponent, view, 4);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        this.sideInclude = sideInclude;
        this.titleText = this.headerInclude.textView;
        this.subtitleText = this.bodyInclude.text;
        this.tagText = this.footerInclude.text;
        TextView textView = this.sideInclude.text;
    }

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TitleTextBindingBase headerInclude;

    public final TextView titleText;

    public final TextSubtitleBinding3 bodyInclude;

    public final TextView subtitleText;

    public final TextCaptionBinding5 footerInclude;

    public final TextView tagText;

    public final TextFooterBinding sideInclude;
}
