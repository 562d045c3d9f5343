/*
 * Abstract data-binding base for a layout holding a single ImageView. Subclasses take a
 * FansDialogFragment item and a String title through two abstract setters, and the 0 passed to
 * super means no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.FansDialogFragment;

public abstract class AvatarBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public AvatarBinding2(Object _bindingComponent, View _root
        , ImageView imageView
        ) {
        super( _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(FansDialogFragment Item);

    public abstract void setTitle(String Title);
}
