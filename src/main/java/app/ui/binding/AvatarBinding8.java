/*
 * Abstract data-binding base that holds one ImageView passed in by a subclass and registers no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding8 extends ViewDataBinding {
    public final ImageView imageView;

    public AvatarBinding8(Object obj, View view, ImageView imageView2) {
        super(obj, view, 0);
        this.imageView = imageView2;
    }
}
