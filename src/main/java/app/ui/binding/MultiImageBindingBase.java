/*
 * Abstract binding base for a layout with two included icon layouts, three image views and a
 * LinearLayout. It observes two local fields, which MultiImageCardBinding indexes as the start (0)
 * and end (1) nested bindings, and stores each view or nested binding it receives as a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiImageBindingBase extends ViewDataBinding {

    public final StartIconBindingBase startIconBinding;
    public final EndIconBindingBase endIconBinding;

    public final ImageView startIcon;
    public final ImageView centerIcon;
    public final ImageView endIcon;

    public final LinearLayout container;

    public MultiImageBindingBase(Object data, View view,
                                   StartIconBindingBase startBinding,
                                   EndIconBindingBase endBinding,
                                   ImageView startImage, ImageView centerImage, ImageView endImage,
                                   LinearLayout layout) {
        // Two observed local slots, one for each nested binding.
        super(data, view, 0x2);
        this.startIconBinding = startBinding;
        this.endIconBinding = endBinding;
        this.startIcon = startImage;
        this.centerIcon = centerImage;
        this.endIcon = endImage;
        this.container = layout;
    }
}
