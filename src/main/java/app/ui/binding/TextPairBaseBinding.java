/*
 * Abstract base pairing a header TextCardBinding and a footer TextRowBinding with a title view.
 * The constructor copies each panel's labelView into subtitleText and valueText, so both panels
 * must be non-null. It reserves two local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final TextCardBinding headerPanel;

    public final TextRowBinding footerPanel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public TextPairBaseBinding(Object _bindingComponent, View _root, TextCardBinding headerPanel, TextRowBinding footerPanel, TextView titleText)
    {
        super(_bindingComponent, _root, 2);
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.titleText = titleText;
        this.subtitleText = headerPanel.labelView;
        this.valueText = footerPanel.labelView;
    }


    public static final int defaultValue = 0;

}
