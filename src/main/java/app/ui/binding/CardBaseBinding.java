package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * Base for a card with three includes. rowLayout comes from a row nested inside the header
 * include.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final LinearLayoutBindingBase2 includeHeader;
    public final DtTextView titleView;
    public final DtTextAltBindingBase includeText;
    public final DtTextBindingBase includeFooter;
    public final LinearLayout rowLayout;

    static {
        BINDING_VERSION = 0;
    }

    public CardBaseBinding(Object bindingComponent, View root, LinearLayoutBindingBase2 includeHeader, DtTextView titleView,
            DtTextAltBindingBase includeText, DtTextBindingBase includeFooter) {
        // Three observable slots, one for each include.
        super(bindingComponent, root, 3);
        this.includeHeader = includeHeader;
        this.titleView = titleView;
        this.includeText = includeText;
        this.includeFooter = includeFooter;
        LinearLayout headerLayout = includeHeader.layout;
        // Reads two levels deep, so includeHeader and its includedBinding must not be null.
        rowLayout = includeHeader.includedBinding.layout;
        DtTextView textView = includeText.textView;
        DtTextView footerTextView = includeFooter.textView;
    }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static CardBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
