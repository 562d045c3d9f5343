package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drasatec.SuperWinWinner;
import ui.databinding.ToggleItemModel;

/**
 * Base class for a single text view bound to a SuperWinWinner, a count and a ToggleItemModel.
 */
public abstract class AbstractTextItemBinding2 extends ViewDataBinding {
    public final TextView textView;
    public SuperWinWinner item;

    public AbstractTextItemBinding2(Object component, View root, TextView view) {
        super(component, root, 0);
        this.textView = view;
    }

    public abstract void setCount(Integer value);

    public abstract void setItem(SuperWinWinner value);

    public abstract void setUserInfo(ToggleItemModel value);
}
