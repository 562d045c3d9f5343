package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base binding for a single image label with no observed fields.
 */
public abstract class ImageLabelBinding3 extends androidx.databinding.iN_2 {

    public final ImageView imageLabel;

    public ImageLabelBinding3(Object objectBinder, View view, ImageView imageLabel) {
        super(view, 0, objectBinder);
        this.imageLabel = imageLabel;
    }
}
