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
    public final HeaderRowBinding includeHeader;
    public final DtTextView titleView;
    public final CardTextBinding includeText;
    public final CardFooterBinding includeFooter;
    public final LinearLayout rowLayout;

    static {
        BINDING_VERSION = 0;
    }

    public CardBaseBinding(Object bindingComponent, View root, HeaderRowBinding includeHeader, DtTextView titleView,
            CardTextBinding includeText, CardFooterBinding includeFooter) {
        // Three observable slots, one for each include.
        super(bindingComponent, root, 3);
        this.includeHeader = includeHeader;
        this.titleView = titleView;
        this.includeText = includeText;
        this.includeFooter = includeFooter;
        LinearLayout headerLayout = includeHeader.rowLayout;
        // Reads two levels deep, so includeHeader and its innerRow must not be null.
        rowLayout = includeHeader.innerRow.rowLayout;
        DtTextView textView = includeText.textView;
        DtTextView footerTextView = includeFooter.textView;
    }
}
