/*
 * Abstract binding holding one ImageView and reserving no observable local slots, since it passes
 * 0 as the local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public ImageBaseBinding3(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
