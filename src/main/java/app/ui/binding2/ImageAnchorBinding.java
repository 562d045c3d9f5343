/*
 * Abstract binding base that holds one image view in a final field and passes zero observable
 * field slots upward.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageAnchorBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageAnchorBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
