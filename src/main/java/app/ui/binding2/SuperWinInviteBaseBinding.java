/*
 * Abstract binding holding a ConstraintLayout, a TextView, a further View and three nested
 * bindings (a NameTextBinding, a TitleTextBinding and a TextItemBinding4), plus a nullable
 * SuperWinInviteDialog that subclasses store through setInviteInfo. It passes 3 as the local field
 * count, giving subclasses three observable slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.live.dialogs.SuperWinInviteDialog;

public abstract class SuperWinInviteBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextItemBinding4 footerBinding;

    @NonNull
    public final NameTextBinding includeTask;

    @NonNull
    public final TitleTextBinding includeDialog;

    /**
     * Written by the subclass setter and read by its executeBindings. null is allowed and is
     * forwarded to the nested bindings as it is.
     */
    @Nullable
    public SuperWinInviteDialog inviteInfo;

    public SuperWinInviteBaseBinding(Object _bindingComponent, View _root, View rootView, ConstraintLayout container, NameTextBinding includeTask, TextView titleText, TextView summaryText, TitleTextBinding includeDialog, TextItemBinding4 footerBinding) {
        // 3 reserves observable slots 0 to 2, one for each nested binding handled by the
        // subclass's onFieldChange.
        super(_bindingComponent, _root, 3);
        this.rootView = rootView;
        this.container = container;
        this.includeTask = includeTask;
        this.titleText = titleText;
        this.includeDialog = includeDialog;
        this.footerBinding = footerBinding;
    }

    @Nullable
    public abstract void setInviteInfo(@Nullable SuperWinInviteDialog inviteInfo);
}
