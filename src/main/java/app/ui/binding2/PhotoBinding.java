/*
 * Abstract binding base that exposes the layout's single ImageView as photoView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBinding extends ViewDataBinding {
    public PhotoBinding(Object bindingComponent, View root, ImageView photoView) {
        super(bindingComponent, root, 0);
        this.photoView = photoView;
    }

    public final ImageView photoView;

}
