/*
 * Abstract binding for a layout whose one bound view is a BgToolView; subclasses supply the user
 * setter.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.BgToolView;

public abstract class AbstractBgToolBinding extends androidx.databinding.ViewDataBinding {

    public final BgToolView bgToolView;

    public AbstractBgToolBinding(Object componentHost, View rootView, BgToolView bgToolView
) {
        // Zero is the local field count, so the base class tracks no observable fields for this
        // layout.
        super(componentHost, rootView, 0);
        this.bgToolView = bgToolView;
    }

    public abstract void setUser(UserInfoActivity user);

}
