package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base binding for a single icon image view with no observed fields.
 */
public abstract class IconBinding3 extends androidx.databinding.iN_2 {
    public final ImageView iconView;
    public IconBinding3(Object objectBinder, View view, ImageView iconView) {
        super(view, 0, objectBinder);
        this.iconView = iconView;
    }
}
