/*
 * Declares an abstract binding over one ImageView whose setItem takes a ViewModelPopupFragment.
 * ImageListBinding implements it and reaches setItem through variable id 4.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.melrara.ViewModelPopupFragment;

public abstract class ImageItemBinding2 extends ViewDataBinding {
    public final ImageView image;

    public ImageItemBinding2(Object _bindingComponent, View _root
        , ImageView image
        ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    public abstract void setItem(ViewModelPopupFragment item);
}
