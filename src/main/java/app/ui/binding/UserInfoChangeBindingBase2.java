/*
 * Abstract base that stores an included header binding and a FrameLayout container. It also copies
 * four views out of the header's nested bindings into direct fields, so callers reach each one in
 * a single step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoChangeBindingBase2 extends ViewDataBinding {

    public static final int ZERO;

    public final UserInfoIncludeBinding headerBinding;
    public final FrameLayout container;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public UserInfoChangeBindingBase2(Object _bindingComponent, View _root,
            UserInfoIncludeBinding headerBinding,
            FrameLayout container) {
        // Declares one local field, which matches the single local field 0 handled by
        // UserInfoChangeBinding3.onFieldChange.
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.container = container;
        // Reads through two levels of included bindings, so headerBinding and its avatarBinding,
        // nameBinding and descBinding must all be non-null when this runs.
        this.badgeView = this.headerBinding.avatarBinding.imageView;
        this.iconView = this.headerBinding.nameBinding.avatarImage;
        this.subtitleView = this.headerBinding.descBinding.levelText;
        this.titleView = this.headerBinding.nameText;
    }
}
