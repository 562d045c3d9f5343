/*
 * Base binding for a layout with two images, a title text and two included row bindings, one for
 * an icon row and one for a detail row. It declares two observable local fields and only stores
 * the references passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconDetailRowBinding extends ViewDataBinding {

    // Icon
    public final IconBaseBinding iconRow;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

    // Detail
    public final DetailRowBinding detailRow;

    public IconDetailRowBinding(Object bindingComponent, View root, IconBaseBinding iconRow,
                                ImageView iv0, ImageView iv1, TextView titleText, DetailRowBinding detailRow) {

        super(bindingComponent, root, 2);
        // included rows
        this.iconRow = iconRow;
        this.detailRow = detailRow;

        // per-view
        this.leftIcon = iv0;
        this.rightIcon = iv1;
        this.titleText = titleText;
    }
}
