/*
 * Abstract base for a binding whose only view is a RecyclerView, with no observed local fields;
 * subclasses must accept a RatingDialog event handler.
 */
package app.ui.binding;

import app.dialog4.RatingDialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBindingBase3(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setEventHandler(RatingDialog ratingDialog);
}
