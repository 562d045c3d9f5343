/*
 * Abstract ViewDataBinding base that registers zero local fields and stores the ImageView passed
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageOnlyBaseBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
