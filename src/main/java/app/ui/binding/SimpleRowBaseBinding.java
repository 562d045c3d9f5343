/*
 * Abstract base for a simple row that stores a label, a container and two included bindings,
 * exposes the footer's label as valueView and offers a static inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final SubtitleTextBinding headerInclude;
    public final TextView valueView;
    public final TextView labelView;
    public final ConstraintLayout containerLayout;
    public final AbstractTextBinding5 footerInclude;

    static {
        NONE = 0;
    }

    public SimpleRowBaseBinding(Object _bindingComponent, View _root, TextView labelView, ConstraintLayout containerLayout, SubtitleTextBinding headerInclude, AbstractTextBinding5 footerInclude) {
        // Tells ViewDataBinding to track two local observable fields.
        super(_bindingComponent, _root, 2);
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        // Both includes are dereferenced, so neither may be null. headerInclude.subtitleView is
        // read but held only locally, while footerInclude.label becomes valueView.
        TextView headerText = this.headerInclude.subtitleView;
        this.valueView = this.footerInclude.label;
    }

    public static SimpleRowBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates dialog_money_making_receive detached, with no parent and the default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_money_making_receive, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
