/*
 * Abstract binding over one ImageView that holds a SuperWinJoinUser item. Subclasses such as
 * ImageUrlBinding implement the setters for a count, the item and a CountItemModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.drasatec.SuperWinJoinUser;
import ui.databinding.CountItemModel;

public abstract class AbstractImageItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public SuperWinJoinUser item;

    public AbstractImageItemBinding(Object component, View root, ImageView view) {
        // Zero observed local fields means changes inside the item reach the view only through
        // setItem, never through change listeners.
        super(component, root, 0);
        this.imageView = view;
    }

    public abstract void setCount(Integer value);

    public abstract void setItem(SuperWinJoinUser value);

    public abstract void setUserInfo(CountItemModel value);
}
