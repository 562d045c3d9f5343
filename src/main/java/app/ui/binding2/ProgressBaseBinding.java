/*
 * Abstract binding for a layout with two included Lottie child bindings and a rounded progress
 * bar. It keeps the current item and view model in mItem and mState, which subclasses read when
 * rebinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;
import jalsazo.camvideo.live.lib_commons.widget.RoundCornerProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final BaseLottieBinding leftBinding;
    public final LottieBinding rightBinding;
    public final RoundCornerProgressBar progressBar;

    public GemBoxDialog mItem;
    public GemBoxViewModel mState;

    public ProgressBaseBinding(Object _bindingComponent, View _root, BaseLottieBinding leftBinding
        , LottieBinding rightBinding, RoundCornerProgressBar progressBar
        ) {
        // Three local field slots; RoomRewardGemBoxBinding uses slot 0 for the item's claim result
        // and slots 1 and 2 for the two child bindings.
        super(_bindingComponent, _root, 3);
        this.leftBinding = leftBinding;
        this.rightBinding = rightBinding;
        this.progressBar = progressBar;
    }

    public abstract void setItem(GemBoxDialog item);

    public abstract void setViewModel(GemBoxViewModel state);
}
