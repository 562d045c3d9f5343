/*
 * Abstract binding for a header layout. It exposes an avatar sub-binding, an icon, a container, a
 * title text view and two nested text bindings, along with the user object that subclasses bind to
 * them.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final AvatarBindingBase headerView;
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    public final TextActionAbstractBinding includedBinding;
    public final TextView titleView;
    public final AbstractTextBinding4 nameBinding;
    /**
     * Public and not final, so it defaults to null and any caller holding the binding can reassign
     * it.
     */
    public UserInfoActivity viewModel;

    public AbstractHeaderBinding(Object componentHost, View rootView, AvatarBindingBase headerView, ImageView iconView, LinearLayout containerLayout, TextActionAbstractBinding includedBinding, TextView titleView, AbstractTextBinding4 nameBinding
) {
        // Declares three observable local fields to the base class, which sizes its per-field
        // listener storage from this count.
        super(componentHost, rootView, 3);
        this.headerView = headerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.includedBinding = includedBinding;
        this.titleView = titleView;
        this.nameBinding = nameBinding;
    }

    public abstract void setUser(UserInfoActivity user);

}
