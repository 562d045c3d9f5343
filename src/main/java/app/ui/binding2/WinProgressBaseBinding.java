/*
 * Abstract binding exposing a SuperWinProgressBar and abstract setters for an item and a state,
 * with zero observed local fields passed to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lat.RoomTimerViewModel;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;
import app.live.dialogs.SuperWinDialogFragment;

public abstract class WinProgressBaseBinding extends ViewDataBinding {
    public final SuperWinProgressBar winProgress;

    public WinProgressBaseBinding(Object _bindingComponent, View _root, SuperWinProgressBar winProgress
        ) {
        super(_bindingComponent, _root, 0);
        this.winProgress = winProgress;
    }

    public abstract void setItem(SuperWinDialogFragment item);

    public abstract void setState(RoomTimerViewModel state);
}
