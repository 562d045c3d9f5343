/*
 * Abstract base with content and item child bindings, an icon ImageView and a LinearLayout
 * container. Passing 2 reserves local field ids 0 and 1, which MainContentBinding maps to
 * contentBinding and itemBinding in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding2 extends ViewDataBinding {
    public final ContentBaseBinding2 contentBinding;
    public final ActionBaseBinding itemBinding;
    public final ImageView iconView;
    public final LinearLayout container;

    public ListBaseBinding2(Object bindingComponent, View root, ContentBaseBinding2 contentBinding, ActionBaseBinding itemBinding, ImageView iconView, LinearLayout container) {
        super(bindingComponent, root, 2);
        this.contentBinding = contentBinding;
        this.itemBinding = itemBinding;
        this.iconView = iconView;
        this.container = container;
    }
}
