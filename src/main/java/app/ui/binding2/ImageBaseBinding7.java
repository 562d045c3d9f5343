/*
 * Abstract binding over one ImageView, set once in the constructor, with no local observable
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding7 extends ViewDataBinding {
    public ImageBaseBinding7(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
    public final ImageView imageView;

}
