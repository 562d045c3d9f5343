/*
 * Abstract binding base that holds one ImageView; its local-field count of 0 means it registers no
 * observable objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding4 extends ViewDataBinding  {

    public final ImageView iconView;

    public IconBinding4(final Object bindingComponent, final View root, final ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
