/*
 * Abstract binding over one ImageView that holds a ButtonItem, with subclasses implementing the
 * setters for the item and a ChatItemBinder.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.ui2.ChatItemBinder;
import app.live.model2.ButtonItem;

public abstract class AbstractImageModelBinding extends ViewDataBinding {
    public final ImageView imageView;
    public ButtonItem item;

    public AbstractImageModelBinding(Object component, View root, ImageView view) {
        // One observed local field slot is reserved, which lets a subclass listen to the
        // ButtonItem through updateRegistration(0, ...).
        super(component, root, 1);
        this.imageView = view;
    }

    public abstract void setUserInfo(ChatItemBinder value);

    public abstract void setItem(ButtonItem value);
}
