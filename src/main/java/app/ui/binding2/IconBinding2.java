/*
 * Holds a single non-null image view as an abstract data-binding base and tracks no observable
 * fields, as its local field count of 0 shows.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    public IconBinding2(Object _bindingComponent, View _root, ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

}
