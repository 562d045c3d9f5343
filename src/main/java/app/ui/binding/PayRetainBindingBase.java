/*
 * Holds a dialog's views for data binding: an icon, a title and two included child bindings, with
 * the footer include's text view copied into footerText. The constructor reads through
 * footerInclude only, so that one must be non-null, while actionInclude is just stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PayRetainBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public PayRetainBindingBase(Object bindingComponent, View view, AppCompatImageView iconView, TextView titleText, CountedViewBindingBase actionInclude, TextPanelBindingBase footerInclude) {
        super(bindingComponent, view, 2);
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionInclude = actionInclude;
        this.footerInclude = footerInclude;
        this.footerText = this.footerInclude.textView;
    }

    public final AppCompatImageView iconView;

    public final TextView titleText;

    public final CountedViewBindingBase actionInclude;

    public final TextPanelBindingBase footerInclude;

    public final TextView footerText;
}
