/*
 * Keeps a bindable Integer position and declares setters for a ToggleItemModel seat, a
 * SuperWinWinner gift and the position, leaving the observable local field count to each subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drasatec.SuperWinWinner;
import ui.databinding.ToggleItemModel;

public abstract class SeatStateBinding extends ViewDataBinding {
    @Bindable
    public Integer mPosition;

    /**
     * The count is passed straight through, so each subclass supplies the number of fields it
     * observes.
     */
    public SeatStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSeat(@Nullable ToggleItemModel seat);

    public abstract void setGift(@Nullable SuperWinWinner gift);

    public abstract void setPosition(@Nullable Integer position);

}
