/*
 * Abstract base holding three child bindings and the root linear layout for a panel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBindingBase extends ViewDataBinding {

    public final TagBaseBinding headerBinding;
    public final PlainBaseBinding footerBinding;
    public final ImageBaseBinding3 listBinding;
    public final LinearLayout rootLayout;

    public ListPanelBindingBase(Object obj, View view, TagBaseBinding headerBinding, PlainBaseBinding footerBinding, ImageBaseBinding3 listBinding, LinearLayout rootLayout) {
        // Three observed local fields, so change callbacks for local ids 0 to 2 reach the
        // subclass.
        super(obj, view, 3);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.listBinding = listBinding;
        this.rootLayout = rootLayout;
    }
}
