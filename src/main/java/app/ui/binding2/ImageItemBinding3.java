/*
 * Abstract base for a binding with one ImageView that declares two setters, one taking a
 * ClaimRewardsDialog and one a RoomTimerViewModel, for subclasses to route from setVariable. It
 * reserves no observable local slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public ImageItemBinding3(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    @Nullable
    public abstract void setMemberInfo(@Nullable ClaimRewardsDialog memberInfo);

    @Nullable
    public abstract void setPlayInfo(@Nullable RoomTimerViewModel playInfo);
}
