/*
 * Abstract binding base that exposes the layout's single ImageView as thumbView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbBinding extends ViewDataBinding {
    public ThumbBinding(Object bindingComponent, View root, ImageView thumbView) {
        super(bindingComponent, root, 0);
        this.thumbView = thumbView;
    }

    public final ImageView thumbView;

}
