package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one ImageView. It passes 0 as the int argument to iN_2.
 */
public abstract class ImageViewBaseBinding extends ViewDataBinding
{
    public final ImageView imageView;
    
    public ImageViewBaseBinding(final Object o, final View view, final ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }
}
