/*
 * Abstract data-binding base for a layout with a single ImageView, with abstract setters for a
 * FansDialogFragment item and a String title and no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.FansDialogFragment;

public abstract class NameImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public NameImageBinding(Object _bindingComponent, View _root
        , ImageView imageView
        ) {
        super( _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(FansDialogFragment Item);

    public abstract void setTitle(String Title);
}
