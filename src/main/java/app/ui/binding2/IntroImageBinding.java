/*
 * Abstract data-binding base for a layout with one ImageView. It takes a MemberListDialogFragment
 * item and a LiveRoomViewModel through two abstract setters and observes no local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;

public abstract class IntroImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public IntroImageBinding(Object _bindingComponent, View _root
        , ImageView imageView
        ) {
        super( _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(MemberListDialogFragment Item);

    public abstract void setData(LiveRoomViewModel Data);
}
