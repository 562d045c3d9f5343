/*
 * Base binding for a card layout that keeps the root CardView, one included image binding, and
 * that binding's ImageView in its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding2 extends ViewDataBinding {

    public AbstractCardBinding2(Object ltag, View view, CardView mainView, ImageBaseBinding32 __binding_item) {
        super(ltag, view, 1);

        this.cardView = mainView;
        this.itemBinding = __binding_item;
        // This reads the included binding's view, so a null included binding fails here during
        // construction.
        this.photoView = __binding_item.imageView;
    }

    public final CardView cardView;
    public final ImageBaseBinding32 itemBinding;
    public final ImageView photoView;
}
