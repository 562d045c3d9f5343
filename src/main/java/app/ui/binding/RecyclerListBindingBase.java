/*
 * Holds a layout's views for data binding: a header include, an image include whose ImageView
 * becomes iconView, a RecyclerView, a TextView and a footer include. The constructor reads through
 * listInclude and footerInclude, so both must be non-null, while headerInclude is only stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public RecyclerListBindingBase(Object bindingComponent, View view, RootViewBinding3 headerInclude, ImageContentBinding2 listInclude, RecyclerView recyclerView, TextView emptyText, TextLabelBinding7 footerInclude) {
        // ViewDataBinding allocates 3 local observable field slots.
        super(bindingComponent, view, 3);
        this.headerInclude = headerInclude;
        this.listInclude = listInclude;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerInclude = footerInclude;
        this.iconView = this.listInclude.image;
        TextView textView = this.footerInclude.text;
    }

    public final RootViewBinding3 headerInclude;

    public final ImageContentBinding2 listInclude;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final TextLabelBinding7 footerInclude;
}
