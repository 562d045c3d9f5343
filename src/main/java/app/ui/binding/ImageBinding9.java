/*
 * Abstract binding holding one ImageView, with zero local observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding9 extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public ImageBinding9(Object objectBinder, View view, ImageView imageView) {
        super(objectBinder, view, 0);
        this.imageView = imageView;
    }
}
