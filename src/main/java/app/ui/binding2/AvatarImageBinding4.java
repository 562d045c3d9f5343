/*
 * Abstract data-binding holder for a layout with one image view, exposed as a final field; it
 * observes no local fields (count 0) and leaves both variable setters to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.dialogs.SuperWinDialogFragment;
import lat.RoomTimerViewModel;

public abstract class AvatarImageBinding4 extends ViewDataBinding {
    public final ImageView avatarImage;

    public AvatarImageBinding4(Object bindingComponent, View root, ImageView avatarImage) {
      super(bindingComponent, root, 0);
      this.avatarImage = avatarImage;
    }

    public abstract void setAvatarInfo(SuperWinDialogFragment avatarInfo);

    public abstract void setUserInfo(RoomTimerViewModel userInfo);
}
