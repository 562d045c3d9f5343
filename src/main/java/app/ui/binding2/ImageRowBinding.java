/*
 * Abstract binding around one ImageView that declares a ClaimRewardsDialog setter and a
 * RoomTimerViewModel setter for concrete subclasses. It passes 0 as the local field count, so it
 * reserves no observable slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;

public abstract class ImageRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public ImageRowBinding(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    @Nullable
    public abstract void setMemberInfo(@Nullable ClaimRewardsDialog memberInfo);

    @Nullable
    public abstract void setPlayInfo(@Nullable RoomTimerViewModel playInfo);
}
