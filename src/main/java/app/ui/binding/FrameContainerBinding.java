/*
 * Abstract binding built around one FrameLayout with no local observable fields. It keeps that
 * frame and requires subclasses to take a GiftSendDialog item through setItem.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


public abstract class FrameContainerBinding extends ViewDataBinding {
    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout containerFrame) {
        super(bindingComponent, root, 0);
        this.containerFrame = containerFrame;
    }

    public final FrameLayout containerFrame;

    public abstract void setItem(GiftSendDialog Item);
}
