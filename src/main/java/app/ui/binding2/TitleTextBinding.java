/*
 * Abstract binding around one TextView that declares a SuperWinInviteDialog setter, and reserves
 * no observable local slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.dialogs.SuperWinInviteDialog;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public TitleTextBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    @Nullable
    public abstract void setInviteInfo(@Nullable SuperWinInviteDialog inviteInfo);
}
