/*
 * Abstract data-binding base for a layout with one ImageView. It takes a MicHistoryDialog item and
 * a CoreViewModel through two abstract setters, and the 0 passed to super means it observes no
 * local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

public abstract class DetailImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public DetailImageBinding(Object _bindingComponent, View _root
        , ImageView imageView
        ) {
        super( _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(MicHistoryDialog Item);

    public abstract void setData(CoreViewModel Data);
}
