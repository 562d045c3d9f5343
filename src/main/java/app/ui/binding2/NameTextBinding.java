/*
 * Abstract binding around one TextView that declares a setter taking a SuperWinInviteDialog. It
 * passes 0 as the local field count, so it has no observable slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.dialogs.SuperWinInviteDialog;

public abstract class NameTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public NameTextBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    @Nullable
    public abstract void setInviteInfo(@Nullable SuperWinInviteDialog inviteInfo);
}
