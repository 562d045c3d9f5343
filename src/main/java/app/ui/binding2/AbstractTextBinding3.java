/*
 * Declares a TextView-backed binding with setters for a SuperWinWinner item, a ToggleItemModel and
 * a count, all implemented by a subclass such as TextItemBinding10.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drasatec.SuperWinWinner;
import ui.databinding.ToggleItemModel;

/**
 * Base class for a single text view whose item is a SuperWinWinner.
 */
public abstract class AbstractTextBinding3 extends ViewDataBinding {
    public final TextView textView;
    public SuperWinWinner item;

    public AbstractTextBinding3(Object component, View root, TextView view) {
        // No observed local fields are reserved, so the item is redrawn only after setItem or
        // invalidateAll.
        super(component, root, 0);
        this.textView = view;
    }

    public abstract void setUserInfo(ToggleItemModel value);

    public abstract void setItem(SuperWinWinner value);

    public abstract void setCount(Integer value);
}
