/*
 * Abstract binding holding one ImageView, with setters for an item and a state. bind attaches a
 * binding to a view that is already inflated, using the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lat.RoomTimerViewModel;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    public CardBaseBinding(Object _bindingComponent, View _root, ImageView imageView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);

    public static CardBaseBinding bind(android.view.View view) {
        // The cast succeeds only when the binding the library creates for layout R.layout.n8l is a
        // CardBaseBinding.
        return (CardBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.n8l);
    }
}
