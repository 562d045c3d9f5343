package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.debug.EggInfo;

/**
 * Base for bindings that show a title text view driven by an EggInfo, which subclasses receive
 * through setUser.
 */
public abstract class UserDataBinding extends ViewDataBinding {

    public EggInfo user;
    public final TextView titleView;

    /**
     * @param bindingComponent arbitrary binding component.
     * @param root             The root view of the layout.
     * @param titleView        The text view.
     */
    public UserDataBinding(Object bindingComponent, View root, TextView titleView) {
        // Passes 0 observed local fields to the library.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setUser(EggInfo user);
}
