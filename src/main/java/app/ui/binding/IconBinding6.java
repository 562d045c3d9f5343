/*
 * Abstract data-binding base holding one ImageView supplied by a subclass; it registers no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding6 extends ViewDataBinding {
    public final ImageView imageView;

    public IconBinding6(Object obj, View view, ImageView imageView2) {
        super(obj, view, 0);
        this.imageView = imageView2;
    }
}
