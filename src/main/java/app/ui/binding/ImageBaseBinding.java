package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base holding one ImageView. It passes 0 as the int argument to iN_2.
 */
public abstract class ImageBaseBinding extends iN_2
{
    public final ImageView imageView;
    
    public ImageBaseBinding(final Object o, final View view, final ImageView imageView) {
        super(view, 0, o);
        this.imageView = imageView;
    }
}
