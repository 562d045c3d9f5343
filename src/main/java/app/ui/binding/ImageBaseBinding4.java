/*
 * Abstract binding base holding one ImageView; the 0 passed to ViewDataBinding means subclasses
 * observe no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding4 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBaseBinding4(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
