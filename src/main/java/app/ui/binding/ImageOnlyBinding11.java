/*
 * Abstract binding that wraps one ImageView and declares no observable local fields to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding11 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageOnlyBinding11(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
