/*
 * Abstract base for a binding whose only view is one image view; it observes no local fields and
 * requires subclasses to accept a RatingDialog event handler.
 */
package app.ui.binding;

import app.dialog4.RatingDialog;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListItemBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageListItemBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }

    public abstract void setEventHandler(RatingDialog ratingDialog);
}
