/*
 * Abstract binding for a panel layout that exposes eight final references: four fields typed as
 * other binding classes for header, footer, text panel and label, plus a LinearLayout,
 * RecyclerView, TextView and divider View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding2 extends ViewDataBinding {

    public final AbstractImageBinding5 header;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final AbstractTextBinding6 footer;

    public final TextView titleView;

    public final TextBaseBinding7 textPanel;

    public final TextLabelBinding8 labelView;

    public final View divider;

    public ListPanelBinding2(Object bindingComponent, View root, AbstractImageBinding5 header, LinearLayout container, RecyclerView recyclerView, AbstractTextBinding6 footer, TextView titleView, TextBaseBinding7 textPanel, TextLabelBinding8 labelView, View divider) {
        // Passes 4 as the local field count, so ViewDataBinding reserves four observer slots,
        // unlike the zero used by the single-view bases.
        super(bindingComponent, root, 4);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.titleView = titleView;
        this.textPanel = textPanel;
        this.labelView = labelView;
        this.divider = divider;
    }

}
