/*
 * Abstract base for a binding with a single text view and no observed local fields; subclasses
 * must accept a RatingDialog event handler.
 */
package app.ui.binding;

import app.dialog4.RatingDialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public SelectableTextBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setEventHandler(RatingDialog ratingDialog);
}
