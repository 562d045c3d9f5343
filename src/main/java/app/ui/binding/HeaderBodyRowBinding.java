/*
 * Base binding for a layout that includes a header row binding and a body row binding, next to two
 * images and a linear layout container. The constructor only stores the references it is given and
 * declares two observable local fields, which ComposedRowBinding treats as the body row (0) and
 * the header row (1).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBodyRowBinding extends ViewDataBinding {

    public final HeaderRowBinding headerRow;

    public final ImageView avatarView;

    public final BodyRowBinding bodyRow;

    public final ImageView iconView;

    public final LinearLayout containerLayout;

    public HeaderBodyRowBinding(Object bindingComponent,
                                      View root,
                                      HeaderRowBinding headerRow,
                                      ImageView avatarView,
                                      BodyRowBinding bodyRow,
                                      ImageView iconView,
                                      LinearLayout containerLayout) {
        super(bindingComponent, root, 2);
        this.headerRow = headerRow;
        this.avatarView = avatarView;
        this.bodyRow = bodyRow;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
