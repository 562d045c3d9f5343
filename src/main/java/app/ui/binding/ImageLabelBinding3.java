/*
 * Abstract binding that exposes one ImageView as imageLabel and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageLabelBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageLabel;

    public ImageLabelBinding3(Object objectBinder, View view, ImageView imageLabel) {
        super(objectBinder, view, 0);
        this.imageLabel = imageLabel;
    }
}
