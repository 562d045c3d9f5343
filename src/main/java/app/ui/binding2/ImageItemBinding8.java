/*
 * Abstract data-binding base that keeps one ImageView and declares no observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBinding8 extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public ImageItemBinding8(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
