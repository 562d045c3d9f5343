/*
 * Abstract binding base that exposes the layout's single ImageView as coverView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CoverBinding extends ViewDataBinding {
    public CoverBinding(Object bindingComponent, View root, ImageView coverView) {
        super(bindingComponent, root, 0);
        this.coverView = coverView;
    }

    public final ImageView coverView;

}
