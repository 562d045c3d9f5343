/*
 * Abstract data binding base holding one ImageView; it passes zero local fields to
 * ViewDataBinding, so subclasses observe nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding11 extends ViewDataBinding  {

    public final ImageView imageView;

    public ImageBinding11(Object auditScene, View root, ImageView imageView) {
        super(auditScene, root, 0);
        this.imageView = imageView;
    }
}
