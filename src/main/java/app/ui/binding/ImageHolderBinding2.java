/*
 * Abstract binding base that keeps the ImageView given as its third constructor argument in the
 * final imageView field; no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageHolderBinding2(Object bindingComponent, View root, ImageView nullableRecyclerView) {
        super(bindingComponent, root, 0);
        this.imageView = nullableRecyclerView;
    }
}
