/*
 * Abstract binding that exposes one ImageView and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBinding3 extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public IconBinding3(Object objectBinder, View view, ImageView iconView) {
        super(objectBinder, view, 0);
        this.iconView = iconView;
    }
}
