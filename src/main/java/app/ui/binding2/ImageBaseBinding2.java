/*
 * Declares an abstract binding holding one ImageView. setImage is left to a concrete subclass such
 * as AvatarBinding, which routes variable id 4 to it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zenlevex.TipsDialog;

public abstract class ImageBaseBinding2 extends ViewDataBinding {
    public final ImageView image;

    public ImageBaseBinding2(Object _bindingComponent, View _root
        , ImageView image
        ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    public abstract void setImage(TipsDialog item);
}
